/*
 * Holds no state and no behaviour beyond the AndroidViewModel it extends.
 */
package com.selnonor.aurum.mipay.merchant.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class ProfileVM(application: Application) : AndroidViewModel(application) {

}
