package com.selnonor.aurum.mipay.merchant.repository

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

// Proof images are compressed to 540x540 / quality 40 / JPEG / 500 KB.
internal val ProofImageCompression: Compression.() -> Unit = {
    resolution(540, 540)
    quality(40)
    format(Bitmap.CompressFormat.JPEG)
    size(500_000)
}
