package ru.velbefen.buses.ui.main.sbpbankapplicationsdialog

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import ru.velbefen.buses.R
import unnamed.PackageManagerUtils

/**
 * Lets the user pick the bank app that pays an SBP (fast payment system) link: the installed apps
 * that open the link, or the system's full list without them.
 */
class SbpBankApplicationsDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val url = requireArguments().getString(EXTRA_URL) ?: ""
        val listener = BundleCompat.getParcelable(requireArguments(), EXTRA_ON_CLICK_LISTENER,
            SbpBankApplicationsDialogOnClickListener::class.java)
        val packageManager = requireContext().packageManager
        val apps = bankApps(requireContext(), url)
        return AlertDialog.Builder(requireContext())
            .setItems(apps.map { it.loadLabel(packageManager) }.toTypedArray()) { _, which ->
                listener?.onItemSelected(this, apps[which], url)
            }
            .setNeutralButton(R.string.sbp_other_banks) { _, _ ->
                listener?.onBanksListFullSelected(this, url,
                    apps.map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) })
            }
            .create()
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_ON_CLICK_LISTENER = "EXTRA_ON_CLICK_LISTENER"

        /** Apps whose link filters name the link's host (bank apps); browsers, which take any host, are left out. */
        fun bankApps(context: Context, urlString: String): List<ResolveInfo> =
            PackageManagerUtils.queryIntentActivitiesCompat(context.packageManager,
                Intent(Intent.ACTION_VIEW, Uri.parse(urlString)), PackageManager.GET_RESOLVED_FILTER)
                .filter { (it.filter?.countDataAuthorities() ?: 0) > 0 }

        fun newInstance(urlString: String, listener: SbpBankApplicationsDialogOnClickListener) =
            SbpBankApplicationsDialog().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_URL, urlString)
                    putParcelable(EXTRA_ON_CLICK_LISTENER, listener)
                }
            }
    }
}
