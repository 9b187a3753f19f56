// Part of the backend stand-in (see BackendStub.kt): sign-up of agents and customers, reference lists and proof uploads.
package com.selnonor.aurum.mipay.merchant.backend

import com.selnonor.aurum.mipay.merchant.api.BooleanResponse
import com.selnonor.aurum.mipay.merchant.api.CheckEmailResponse
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneIsValidResponse
import com.selnonor.aurum.mipay.merchant.api.CheckPhoneNumberResponse
import com.selnonor.aurum.mipay.merchant.api.CountryResponse
import com.selnonor.aurum.mipay.merchant.api.EmailRequest
import com.selnonor.aurum.mipay.merchant.api.FindWalletAccountRequest
import com.selnonor.aurum.mipay.merchant.api.FirmTypesResponse
import com.selnonor.aurum.mipay.merchant.api.LanguageResponse
import com.selnonor.aurum.mipay.merchant.api.NationalityResponse
import com.selnonor.aurum.mipay.merchant.api.Province
import com.selnonor.aurum.mipay.merchant.api.ProvinceResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpImageUploadResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpIndImageUploadResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpMerchantRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpMerchantResponse
import com.selnonor.aurum.mipay.merchant.api.SignUpRequest
import com.selnonor.aurum.mipay.merchant.api.SignUpResponse
import com.selnonor.aurum.mipay.merchant.api.SignatoriestoAuthoriseResponse
import com.selnonor.aurum.mipay.merchant.api.UpdateSignatoryResponse
import com.selnonor.aurum.mipay.merchant.api.WalletAccountResponse
import com.selnonor.aurum.mipay.merchant.models.Country
import com.selnonor.aurum.mipay.merchant.models.CustomerBasics
import com.selnonor.aurum.mipay.merchant.models.FirmTypes
import com.selnonor.aurum.mipay.merchant.models.Languages
import com.selnonor.aurum.mipay.merchant.models.Nationality
import com.selnonor.aurum.mipay.merchant.models.SignatoriesToAuthorize

/** State of these routes beyond the shared users, wallets and ledger (BackendState.signUp). */
class SignUpState {
    // Reference data the platform serves to every client; a fresh state starts with this default set (ids 1..n in the
    // order the sign-up screens expect), tests may change the lists.
    val languages = mutableListOf(Languages(1, "Dari", true), Languages(2, "Pashto", true), Languages(3, "English", true))
    val countries = mutableListOf(Country(1, "Afghanistan"), Country(2, "Pakistan"), Country(3, "Iran"), Country(4, "India"),
        Country(5, "United Arab Emirates"), Country(6, "Turkey"))
    val nationalities = mutableListOf(Nationality(1, "Afghan", true), Nationality(2, "Pakistani", true),
        Nationality(3, "Iranian", true), Nationality(4, "Indian", true), Nationality(5, "Emirati", true),
        Nationality(6, "Turkish", true))
    val firmTypes = mutableListOf(FirmTypes(1, "Sole proprietorship"), FirmTypes(2, "Partnership"),
        FirmTypes(3, "Private limited company"), FirmTypes(4, "Public limited company"), FirmTypes(5, "Non-profit organisation"))
    val provinces = ("BDS Badakhshan,BDG Badghis,BGL Baghlan,BAL Balkh,BAM Bamyan,DAY Daykundi,FRA Farah,FYB Faryab,GHA Ghazni," +
        "GHO Ghor,HEL Helmand,HER Herat,JOW Jowzjan,KAB Kabul,KAN Kandahar,KAP Kapisa,KHO Khost,KNR Kunar,KDZ Kunduz," +
        "LAG Laghman,LOG Logar,NAN Nangarhar,NIM Nimroz,NUR Nuristan,PKA Paktika,PIA Paktia,PAN Panjshir,PAR Parwan," +
        "SAM Samangan,SAR Sar-e Pul,TAK Takhar,URU Uruzgan,WAR Wardak,ZAB Zabul").split(',')
        .mapIndexed { i, it -> Province(i + 1, it.substringAfter(' '), it.substringBefore(' ')) }.toMutableList()

    /** The signatories of each corporate agent, by its id (the id app/addAgent returns). */
    val signatories = HashMap<Int, MutableList<SignatoriesToAuthorize>>()
    val proofs = mutableListOf<Proof>()
    /** E-mail addresses whose password-reset OTP was verified; each may reset its password once. */
    val resetVerified = mutableSetOf<String>()
    private var nextSignatory = 1

    /** An uploaded file: whose (AGENT, CUSTOMER or MERCHANT, and its id), which proof type, its extension and size in bytes. */
    class Proof(val owner: String, val ownerId: Int, val proofType: Int, val extension: String?, val size: Int,
                val profilePicture: Boolean = false)

    fun addSignatory(agentId: Int, name: String?, accountNumber: String?, designation: String? = null, type: Int = 1) =
        SignatoriesToAuthorize(nextSignatory++, false, name, designation, accountNumber, type.toString())
            .also { signatories.getOrPut(agentId) { mutableListOf() } += it }

    /** Why no new account can have this phone and e-mail (the phone or its wallet is taken, the e-mail is used), or null. */
    fun refusal(phone: String?, email: String?, customer: Boolean = false): String? = when {
        phone.isNullOrBlank() -> "Enter a phone number"
        BackendStub.state.users.any { samePhone(it.phone, phone) } || phone.takeLast(9) in BackendStub.state.wallets ->
            "Phone number already registered"
        emailUsed(email, customer) -> "Email already registered"
        else -> null
    }

    /** A new account that signs in with its e-mail (or its phone when it has none), with a wallet of its own unless set. */
    fun newUser(name: String, phone: String, email: String?, password: String?, userType: String,
                setUp: User.() -> Unit = {}): User {
        val state = BackendStub.state
        return state.addUser(User(state.newId(), email?.trim()?.takeIf { it.isNotEmpty() } ?: phone, password ?: "", name,
            phone, email?.trim(), userType).apply(setUp))
    }

    /** Keeps the "file" part of a multipart upload as a proof of that owner; the reply's code and message. */
    fun storeProof(call: Call, owner: String, ownerId: Int?, exists: Boolean,
                   profilePicture: Boolean = false): Pair<Int, String> {
        val boundary = call.contentType?.substringAfter("boundary=", "")?.trim('"')
        // ISO-8859-1 keeps one character per byte, so the part's length is its size in bytes
        val file = if (boundary.isNullOrEmpty()) null else String(call.bytes, Charsets.ISO_8859_1).split("--$boundary")
            .firstOrNull { it.substringBefore("\r\n\r\n").contains("name=\"file\"") }
            ?.substringAfter("\r\n\r\n")?.removeSuffix("\r\n")
        return when {
            ownerId == null || !exists -> 404 to "${owner.lowercase().replaceFirstChar { it.uppercase() }} not found"
            file.isNullOrEmpty() -> 400 to "No file uploaded"
            else -> {
                proofs += Proof(owner, ownerId, call.query("proofType")?.toIntOrNull() ?: 0, call.query("extension"), file.length,
                    profilePicture)
                100 to "Uploaded"
            }
        }
    }
}

fun signUpRoutes(): Map<String, (Call) -> Reply> = mapOf(
    "POST app/addCustomer" to { call ->
        val request = call.json(SignUpRequest::class.java)
        val refusal = signUp.refusal(request.phone, request.email, customer = true)
        if (refusal != null) ok(SignUpResponse(0).apply { code = 103; message = refusal })
        else {
            val user = signUp.newUser("${request.firstName ?: ""} ${request.lastName ?: ""}".trim(), request.phone!!,
                request.email, request.password, "CUSTOMER") { details["signUp"] = request }
            ok(SignUpResponse(user.id).apply { code = 100; message = "Customer registered" })
        }
    },
    "POST app/addAgent" to { call ->
        val request = call.json(SignUpMerchantRequest::class.java)
        val refusal = if (request.password.isNullOrBlank()) "Enter a password" else signUp.refusal(request.mobile, request.email)
        if (refusal != null) ok(SignUpMerchantResponse().apply { code = 103; message = refusal })
        else {
            val user = signUp.newUser(request.nameOfApplicant ?: request.contactPerson ?: "", request.mobile!!, request.email,
                request.password, "AGENT") { agentId = id.toString(); details["signUp"] = request }
            request.signatories.forEach {
                signUp.addSignatory(user.id, it.name, it.accountNumber, it.designation, it.signatoryType)
            }
            ok(SignUpMerchantResponse(user.id).apply { code = 100; message = "Agent registered" })
        }
    },
    "GET app/languages" to { ok(LanguageResponse(signUp.languages).apply { code = 100 }) },
    "GET app/countries" to { ok(CountryResponse(signUp.countries).apply { code = 100 }) },
    "GET app/nationalities" to { ok(NationalityResponse(signUp.nationalities).apply { code = 100 }) },
    "GET app/firmtypes" to { ok(FirmTypesResponse(signUp.firmTypes).apply { code = 100 }) },
    "GET app/getAllProvince" to { ok(ProvinceResponse(signUp.provinces).apply { code = 100 }) },
    "GET app/checkAgentPhone" to { call ->
        ok(CheckPhoneNumberResponse(usersWith(call.query("phone"), customer = false).isNotEmpty()).apply { code = 100 })
    },
    "GET app/checkCustomerPhone" to { call ->
        ok(CheckPhoneNumberResponse(usersWith(call.query("phone"), customer = true).isNotEmpty()).apply { code = 100 })
    },
    "GET app/checkExistingCustomer" to { call ->
        ok(CheckPhoneNumberResponse(usersWith(call.query("phoneNo"), customer = true).isNotEmpty()).apply { code = 100 })
    },
    "GET app/checkWallet" to { call ->
        val users = BackendStub.state.users.filter { it.active && samePhone(it.phone, call.query("phone")) }
        ok(CheckPhoneIsValidResponse(ArrayList(users.map {
            CustomerBasics().apply { name = it.name; walletNo = it.walletNo; userType = it.userType }
        })).apply { code = 100 })
    },
    "GET app/checkAgentEmail" to { call ->
        ok(CheckEmailResponse(emailUsed(call.query("email"), false)).apply { code = 100 })
    },
    "GET app/checkCustomerEmail" to { call ->
        ok(CheckEmailResponse(emailUsed(call.query("email"), true)).apply { code = 100 })
    },
    "GET app/getAgentSignatory" to { call ->
        val id = call.query("agentId")?.toIntOrNull()
        if (id == null || agent(id) == null)
            ok(SignatoriestoAuthoriseResponse().apply { code = 404; message = "Agent not found" })
        else ok(SignatoriestoAuthoriseResponse(ArrayList(signUp.signatories[id] ?: emptyList()))
            .apply { code = 100 })
    },
    "POST app/updateAgentSignatory" to { call ->
        val request = call.json(SignatoriesToAuthorize::class.java)
        val signatory = signUp.signatories.values.flatten().firstOrNull { it.id == request.id }
        if (signatory == null) ok(UpdateSignatoryResponse(null).apply { code = 404; message = "Signatory not found" })
        else {
            request.operator?.let { signatory.operator = it }
            request.signatoryType?.let { signatory.signatoryType = it }
            ok(UpdateSignatoryResponse(signatory).apply { code = 100; message = "Signatory updated" })
        }
    },
    "POST email/sendVerifyEmailOTP" to { call ->
        val email = call.decrypted(EmailRequest::class.java).email?.trim()?.lowercase()
        if (email.isNullOrEmpty()) encrypted(BooleanResponse(false).apply { code = 400; message = "Enter an email address" })
        else {
            BackendStub.state.sendOtp(email, "VERIFY_EMAIL")
            encrypted(BooleanResponse(true).apply { code = 100; message = "OTP sent to $email" })
        }
    },
    "POST app/verifyEmailOTP" to { call ->
        val request = call.decrypted(EmailRequest::class.java)
        if (BackendStub.state.useOtp(request.email?.trim()?.lowercase(), "VERIFY_EMAIL", request.otp))
            encrypted(BooleanResponse(true).apply { code = 100; message = "Email verified" })
        else encrypted(BooleanResponse(false).apply { code = 102; message = "Invalid OTP" })
    },
    "POST app/findWalletByAccountNo" to { call ->
        val numbers = call.json(FindWalletAccountRequest::class.java).phone.map { it.takeLast(9) }
        val held = numbers.filter { no -> BackendStub.state.users.any { it.active && it.walletNo == no } }
        ok(WalletAccountResponse(ArrayList(held)).apply { code = 100 })
    },
    "POST app/addAgentProof" to { call ->
        val id = call.query("agentId")?.toIntOrNull()
        val (code, message) = signUp.storeProof(call, "AGENT", id, id?.let { agent(it) } != null)
        ok(SignUpImageUploadResponse(code == 100).apply { this.code = code; this.message = message })
    },
    "POST app/addCustomerProof" to { call ->
        val id = call.query("customerId")?.toIntOrNull()
        val (code, message) = signUp.storeProof(call, "CUSTOMER", id, id?.let { customer(it) } != null)
        ok(SignUpIndImageUploadResponse(code == 100).apply { this.code = code; this.message = message })
    },
    "POST app/addProfilePicture" to { call ->
        val id = call.query("customerId")?.toIntOrNull()
        val (code, message) = signUp.storeProof(call, "CUSTOMER", id, id?.let { customer(it) } != null, profilePicture = true)
        ok(SignUpIndImageUploadResponse(code == 100).apply { this.code = code; this.message = message })
    },
)

private val signUp get() = BackendStub.state.signUp

private fun samePhone(phone: String?, other: String?) =
    !phone.isNullOrBlank() && !other.isNullOrBlank() && phone.takeLast(9) == other.takeLast(9)

/** The customers (or the agents, sub-agents, merchants and staff) registered with that phone number. */
private fun usersWith(phone: String?, customer: Boolean) =
    BackendStub.state.users.filter { (it.userType == "CUSTOMER") == customer && samePhone(it.phone, phone) }

private fun emailUsed(email: String?, customer: Boolean) = !email.isNullOrBlank() &&
    BackendStub.state.users.any { (it.userType == "CUSTOMER") == customer && it.email.equals(email.trim(), ignoreCase = true) }

private fun agent(id: Int) = BackendStub.state.users.firstOrNull { it.userType == "AGENT" && it.agentId == id.toString() }

private fun customer(id: Int) = BackendStub.state.users.firstOrNull { it.userType == "CUSTOMER" && it.id == id }
