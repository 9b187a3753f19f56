/*
 * Declares Retrofit multipart uploads of proof images for signup. Each call sends the owner id,
 * the file extension and a proof type as query parameters, sends the image as the only request
 * part, and returns the parsed upload response.
 */
package com.selnonor.aurum.mipay.merchant.api.interfaces

import com.selnonor.aurum.mipay.merchant.api.SignUpImageUploadResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpIndImageUploadResponse
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ProtocolApi {

    /**
     * The customerID argument is sent as agentId, and a null id leaves that query parameter out.
     */
    @Multipart
    @POST("app/addAgentProof")
    suspend fun uploadProofPics(
        @Query("agentId") customerID:Int?,
        @Query("extension") extenstion:String,
        @Query("proofType") prooftype:Int,
        @Part file: MultipartBody.Part?): SignUpImageUploadResponse


    @Multipart
    @POST("app/addCustomerProof")
    suspend fun uploadIndProofPics(
        @Query("customerId") customerID:Int?,
        @Query("extension") extenstion:String,
        @Query("proofType") prooftype:Int,
        @Part file: MultipartBody.Part?
    ): SignUpIndImageUploadResponse



    /**
     * Goes to the profile picture path but takes the same inputs and returns the same type as the
     * customer proof upload.
     */
    @Multipart
    @POST("app/addProfilePicture")
    suspend fun uploadCAFProofPics(
        @Query("customerId") customerID:Int?,
        @Query("extension") extenstion:String,
        @Query("proofType") prooftype:Int,
        @Part file: MultipartBody.Part?
    ): SignUpIndImageUploadResponse

}
