package com.selnonor.aurum.mipay.merchant.encryption

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinBlockTest {

    @Test
    fun encodesTheMtrnWithThePhoneAsAccountNumber() {
        // PIN field      0 6 123456 FFFFFFFF  = 06123456FFFFFFFF
        // account field  0000 + 70123456 (phone 701234567 without its last digit) padded to 12
        //                                     = 0000000070123456
        // XOR                                 = 061234568FEDCBA9
        assertEquals("061234568FEDCBA9", PinBlock.encode("123456", "701234567"))
    }
}
