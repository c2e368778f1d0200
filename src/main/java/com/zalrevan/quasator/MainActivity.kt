/*
 * Runs the app's main menu on top of an ad-hosting base activity. It requests an interstitial and
 * a banner, shows a privacy consent dialog until the "policy" setting is true, wires six menu
 * buttons to screen launches and asks for the phone state permission. onCreate fixes the order: a
 * loading screen is started, the consent flow runs before super.onCreate, then the interstitial
 * load, the layout, the buttons, the banner and the permission check follow. Ad callbacks post
 * "STOP_LOADING" on the default EventBus. Back presses pass first through the rating dialog, then
 * through an interstitial, before the default back handling.
 */
package com.zalrevan.quasator

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.prefs.SettingsStore
import app.rating.RateDialog
import app.main.BrokenEventReceiver
import app.main.PolicyCallback
import app.main.RatingCallback
import app.main.ViewIds
import com.izhifei.common.loading.LoadingActivity
import com.module.common.gdt.GdtActivity
import com.qq.e.comm.util.AdError
import com.alvizo.valdemex.R
import com.umeng.analytics.MobclickAgent
import consent.privacy.policies.dialog.CountryCode
import consent.privacy.policies.dialog.PolicyAdapter
import consent.privacy.policies.dialog.PolicyHost
import org.greenrobot.eventbus.EventBus
import unnamed.PolicyClickListener
import unnamed.ScreenLauncher
import java.util.TimeZone

class MainActivity : GdtActivity() {
    /**
     * Set true by the first received ad; onCreate starts the loading screen only while it is still
     * false.
     */
    private var adReady = false

    /**
     * The base activity reads these three ids to request the banner, to identify the app and to
     * request the interstitial.
     */
    override fun getBannerId(): String {
        return "YOUR_BANNER_POS_ID"
    }

    override fun getAppId(): String {
        return "YOUR_GDT_APP_ID"
    }

    override fun getUnitId(): String {
        return "YOUR_INTERSTITIAL_POS_ID"
    }

    override fun onADClosed() {
    }

    /**
     * Called once the interstitial has loaded; it shows the ad at once rather than waiting for a
     * back press.
     */
    override fun onADReceive() {
        iad?.let {
            // Only ads of pattern type 2 get this activity as their media listener; other types
            // are shown without one.
            if (it.adPatternType == 2) {
                it.setMediaListener(this)
            }
        }
        Log.i("ads", "onADReceive")
        // Posted here and in onNoAD alike, so a subscriber to this string hears it whether or not
        // an ad arrives.
        EventBus.getDefault().post("STOP_LOADING")
        if (!adReady) {
            adReady = true
        }
        showInterstitial(this)
    }

    override fun onNoAD(error: AdError?) {
        // On failure nothing is shown; errorMsg is read through a safe call, so a null error logs
        // "null".
        Log.i("ads", "onNoAD ${error?.errorMsg}")
        EventBus.getDefault().post("STOP_LOADING")
    }

    /**
     * Goes straight to the default back handling, skipping the rating check in the override below.
     */
    private fun handleBack() {
        super.onBackPressed()
    }

    // The dialog has stored its flag, so back now takes the no-rating way: interstitial, then close.
    fun onRateDeclined() = onBackPressed()

    override fun onBackPressed() {
        // While the rating dialog is due, back only opens it and RatingCallback decides what
        // follows; the activity is not closed here.
        if (RateDialog.shouldShow(this)) {
            val rateDialog: RateDialog = RateDialog(this)
            rateDialog.listener = RatingCallback(this)
            rateDialog.show()
        } else {
            // Otherwise an interstitial is shown and the default back handling runs right after
            // it.
            showInterstitial(this)
            handleBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fresh instance has received no ad yet, so the loading screen is started before
        // anything else.
        if (!adReady) {
            startActivity(Intent(this, LoadingActivity::class.java))
        }
        // This flag is only read in this file, never written; the whole consent flow below depends
        // on it being false.
        if (!SettingsStore.getBoolean(applicationContext, "policy", false)) {
            // The privacy link and the terms link point at the same page.
            val policies = PolicyHost(this, "https://privacy.example/policy", "https://privacy.example/policy")
            // These four paragraphs become the items of the list shown inside the dialog.
            policies.addParagraph("我们收集您提供给我们的部分或全部信息， 以及您使用网站和应用程序的数据， 但我们将主要使用收集的数据为您提供满意的服务， 并提高您的使用体验。\n")
            policies.addParagraph("当您通过移动设备访问服务时，我们可能会自动收集某些信息，包括但不限于您使用的移动设备类型，移动设备唯一ID，移动设备的IP地址，移动设备操作系统，您使用的移动互联网浏览器的类型，唯一的设备标识符和其他诊断数据（“使用数据”）。\n")
            policies.addParagraph("我们已经实施了合理的安全措施，以保障收集信息的机密性、安全性和完整性，并防止未经授权的访问和使用违反本隐私政策的信息。。\n")
            policies.addParagraph("关于数据使用的所有详细信息，请参见我们的隐私政策以及下面的所有服务条款链接")
            policies.resultListener = PolicyCallback(this)

            // If the host's preferences already record acceptance, no dialog is built and the else
            // branch below reports false.
            if (!policies.preferences.getBoolean("netExamplePoliciesAccepted", false)) {
                var showDialog = true
                // With europeOnly set, the dialog appears only when one of three checks places the
                // device in a CountryCode region; otherwise the listener gets false at once.
                if (policies.europeOnly) {
                    val context: Context = policies.activity
                    // Network country, then SIM country, then time zone decide whether the device is in a listed region
                    var inRegion = try {
                        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        // The network country is used only for phone types other than CDMA or
                        // none; for those the decision falls to the SIM and time zone checks.
                        if (manager.phoneType != TelephonyManager.PHONE_TYPE_CDMA && manager.phoneType != TelephonyManager.PHONE_TYPE_NONE) {
                            val countryIso: String? = manager.networkCountryIso
                            // A code must be exactly two letters and is compared to CountryCode
                            // names ignoring case, so "de" would match an entry named DE.
                            if (countryIso != null && countryIso.length == 2) {
                                val upperIso = countryIso.toUpperCase()
                                CountryCode.values().any { it.name.equals(upperIso, ignoreCase = true) }
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        // A failure here counts as in region, so the dialog is shown rather than
                        // skipped.
                        true
                    }
                    if (!inRegion) {
                        inRegion = try {
                            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            val simIso: String? = manager.simCountryIso
                            if (simIso != null && simIso.length == 2) {
                                val upperIso = simIso.toUpperCase()
                                CountryCode.values().any { it.name.equals(upperIso, ignoreCase = true) }
                            } else {
                                false
                            }
                        } catch (e: Exception) {
                            // Unlike the other two checks, a failure reading the SIM counts as out
                            // of region and leaves the decision to the time zone.
                            false
                        }
                    }
                    if (!inRegion) {
                        inRegion = try {
                            val zoneId = TimeZone.getDefault().id.toLowerCase()
                            // Short ids and European zones count as in region: "utc" has 3
                            // characters and passes, "europe/paris" contains "euro", while
                            // "asia/shanghai" has 13 characters and fails.
                            zoneId.length < 10 || zoneId.contains("euro")
                        } catch (e: Exception) {
                            true
                        }
                    }
                    if (!inRegion) {
                        // When every check fails, the listener hears a refusal and no dialog is
                        // built.
                        policies.resultListener?.onPoliciesAccepted(false)
                        showDialog = false
                    }
                }
                if (showDialog) {
                    val builder = AlertDialog.Builder(policies.activity)
                    val layout = policies.activity.layoutInflater.inflate(R.layout.net_khirr_dialog_privacy_policies, null)
                    // All colors and texts come from the host, so the dialog's look is set only
                    // through PolicyHost fields.
                    layout.findViewById<RelativeLayout>(ViewIds.container).setBackgroundColor(policies.backgroundColor)
                    val titleView = layout.findViewById<TextView>(ViewIds.termsOfServiceTitle)
                    titleView.text = policies.termsOfServiceTitle
                    layout.findViewById<TextView>(ViewIds.termsOfServiceTitle).setTextColor(policies.titleTextColor)
                    val subtitleView = layout.findViewById<TextView>(ViewIds.termsOfServiceSubtitleTextView)
                    val acceptLabel = policies.activity.getString(R.string.net_khirr_accept)
                    // The named placeholders must be replaced before the generic braces; otherwise
                    // "{privacy}" would become the tag "<privacy>" instead of an opening link.
                    // Example: "{b}{accept}{/b}" ends as "<b>", then the accept label, then
                    // "</b>".
                    val body = policies.termsOfServiceSubtitle
                        .replace("{accept}", acceptLabel)
                        .replace("{privacy}", "<a href=\"" + policies.privacyPolicyUrl + "\">")
                        .replace("{/privacy}", "</a>")
                        .replace("{terms}", "<a href=\"" + policies.termsOfServiceUrl + "\">")
                        .replace("{/terms}", "</a>")
                        .replace("{", "<")
                        .replace("}", ">")
                    // API 24 added the flags argument; legacy mode keeps the parsing used on
                    // earlier versions.
                    val spanned: Spanned = if (Build.VERSION.SDK_INT >= 24) {
                        Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        Html.fromHtml(body)
                    }
                    subtitleView.text = spanned
                    // Without LinkMovementMethod the anchors would be drawn but would not respond
                    // to taps.
                    layout.findViewById<TextView>(ViewIds.termsOfServiceSubtitleTextView).movementMethod = LinkMovementMethod.getInstance()
                    layout.findViewById<TextView>(ViewIds.termsOfServiceSubtitleTextView).setLinkTextColor(policies.linkTextColor)
                    layout.findViewById<TextView>(ViewIds.termsOfServiceSubtitleTextView).setTextColor(policies.subtitleTextColor)
                    layout.findViewById<TextView>(ViewIds.acceptTextView).setTextColor(policies.acceptTextColor)

                    val acceptButton: View? = layout.findViewById<RelativeLayout>(ViewIds.acceptButton)
                    val buttonColor = policies.acceptButtonColor
                    // The button color goes onto whichever drawable backs the button: a ripple
                    // gets a multiply filter, plain and gradient drawables take the color
                    // directly, and any other background keeps its own color.
                    if (acceptButton != null && acceptButton.background != null) {
                        if (Build.VERSION.SDK_INT >= 21 && acceptButton.background is RippleDrawable) {
                            (acceptButton.background as RippleDrawable).setColorFilter(buttonColor, PorterDuff.Mode.MULTIPLY)
                        } else if (acceptButton.background is ColorDrawable) {
                            (acceptButton.background as ColorDrawable).color = buttonColor
                        } else if (acceptButton.background is GradientDrawable) {
                            (acceptButton.background as GradientDrawable).setColor(buttonColor)
                        }
                    }

                    layout.findViewById<TextView>(ViewIds.acceptTextView).text = policies.acceptText
                    layout.findViewById<TextView>(ViewIds.cancelTextView).text = policies.cancelText
                    layout.findViewById<TextView>(ViewIds.cancelTextView).setTextColor(policies.cancelTextColor)
                    // The accept button passes 0 and the cancel button passes 1 to the same
                    // listener class, which also holds the host.
                    layout.findViewById<RelativeLayout>(ViewIds.acceptButton).setOnClickListener(PolicyClickListener(0, policies))
                    layout.findViewById<RelativeLayout>(ViewIds.cancelButton).setOnClickListener(PolicyClickListener(1, policies))

                    layout.findViewById<RecyclerView>(ViewIds.policiesRecyclerView).layoutManager = LinearLayoutManager(policies.activity)
                    policies.adapter = PolicyAdapter(policies.itemTextColor)
                    layout.findViewById<RecyclerView>(ViewIds.policiesRecyclerView).adapter = policies.adapter
                    // The list is emptied before the paragraphs are copied in, so it shows exactly
                    // the host's paragraphs.
                    policies.adapter?.let {
                        it.items.clear()
                        it.items.addAll(policies.paragraphs)
                    }
                    builder.setView(layout)
                    // Back presses and outside taps cannot close the dialog; only its two buttons
                    // can end it.
                    builder.setCancelable(false)
                    // The shown dialog is kept on the host, which both click listeners hold.
                    policies.dialog = builder.show()
                }
            } else {
                // Acceptance already recorded: the listener gets the same false value as in the
                // out-of-region case.
                policies.resultListener?.onPoliciesAccepted(false)
            }
        }
        // The interstitial request starts before the layout exists; onADReceive shows the ad
        // whenever it loads.
        loadInterstit()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The policy link is drawn underlined; below, list order fixes each ScreenLauncher index,
        // from 0 for fire to 5 for ptx.
        findViewById<TextView>(R.id.ptx).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Registers, once, the receiver that reopens this menu when an effect screen is left.
        BrokenEventReceiver.getShared()

        // Each effect button opens its screen and closes the menu; ptx opens the policy page.
        listOf(R.id.fire, R.id.broken, R.id.electric, R.id.blowfirescreen, R.id.velmenix, R.id.ptx).forEachIndexed { i, id ->
            findViewById<View>(id).setOnClickListener(ScreenLauncher(i, this))
        }
        //banner
        findViewById<RelativeLayout>(R.id.adView).addView(loadBanner(), RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The banner spans the full width of the adView container and sits on its bottom edge.
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })

        // Runs last, once the menu, buttons and banner are all set up.
        checkPermission()
    }

    /**
     * 请求权限码
     */
    private val permissionRequestCode = 11

    /**
     * 监测权限
     */
    private fun checkPermission() {
        // 需要申请的权限
        val permLst: ArrayList<String> = ArrayList()
        //电话状态权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Only the phone state permission is checked, so the list holds at most one entry.
            permLst.add(Manifest.permission.READ_PHONE_STATE)
        }
        // When that permission is already granted the list is empty, so no request is made and no
        // result callback follows.
        if (permLst.size != 0) {
            ActivityCompat.requestPermissions(this, permLst.toTypedArray(), permissionRequestCode)
        }
    }

    /**
     * 监听权限结果
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 11 with no denied entry passes silently; any other code or any denial
        // shows the toast. An empty grant array contains no denial and so counts as granted.
        if (requestCode == permissionRequestCode && !grantResults.contains(PackageManager.PERMISSION_DENIED)) {

        } else {
            // 您的应用缺少必要权限！请点击"权限"，打开所需要的权限。
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are forwarded to MobclickAgent in pairs, each after the base class
        // handling, with the application context.
        MobclickAgent.onPause(applicationContext)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(applicationContext)
    }

}
