/*
 * Shows a dialog with an optional title, an optional description and one or two buttons, and
 * reports button presses to a MessageDialogFragmentOnClickListener. Factory.create packs every
 * input into the fragment arguments, and onCreate reads them back into fields. onCreateView
 * inflates DialogMessageBinding, onViewCreated fills and wires its views, and onDestroyView drops
 * the binding. The BaseView methods all forward to a DialogDelegate, whose isRefreshable check
 * gates each button press.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.base.BaseView;
import ru.velbefen.buses.ui.base.messagedialogfragment.MessageDialogFragmentOnClickListener;

public final class MessageDialogFragment extends AppDialogFragment implements BaseView {
    // Named apart from the Companion field, which Kotlin callers would otherwise read as the class.
    public static final Factory Companion = new Factory(null);
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated relies on that window.
     */
    private DialogMessageBinding _binding;
    private boolean autoLinks;
    private String description;
    private String firstButtonName;
    private boolean isLongMessage;
    /**
     * Stays null when no listener was stored or it could not be read back; button presses then
     * only dismiss the dialog.
     */
    private MessageDialogFragmentOnClickListener listener;
    private String secondButtonName;
    private String title;
    private final DialogDelegate interactable = new DialogDelegate();

    public static final class Factory {
        /**
         * The marker argument is ignored; this constructor only reaches the private one so that
         * the public Companion instance can be built.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Fills defaults for the two booleans from the mask: bit 32 forces z to false and bit 64
         * forces z2 to false. So i = 96 resets both, while i = 0 keeps the passed values; other
         * bits and obj are ignored.
         */
        public static MessageDialogFragment create$default(Factory companion, String str, String str2, String str3, String str4, MessageDialogFragmentOnClickListener messageDialogFragmentOnClickListener, boolean z, boolean z2, int i, Object obj) {
            if ((i & 32) != 0) {
                z = false;
            }
            if ((i & 64) != 0) {
                z2 = false;
            }
            return companion.create(str, str2, str3, str4, messageDialogFragmentOnClickListener, z, z2);
        }

        private Factory() {
        }

        /**
         * title, firstButtonName and secondButtonName must be non-null, while the description and
         * the listener may be null; an empty button name is allowed and changes the layout in
         * onViewCreated.
         */
        public final MessageDialogFragment create(String str, String str2, String str3, String str4, MessageDialogFragmentOnClickListener messageDialogFragmentOnClickListener, boolean z, boolean z2) {
            Intrinsics.checkNotNullParameter(str, "title");
            Intrinsics.checkNotNullParameter(str3, "firstButtonName");
            Intrinsics.checkNotNullParameter(str4, "secondButtonName");
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_TITLE", str);
            bundle.putString("EXTRA_DESCRIPTION", str2);
            bundle.putString("EXTRA_FIRST_BUTTON_NAME", str3);
            bundle.putString("EXTRA_SECOND_BUTTON_NAME", str4);
            // If storing the listener throws, the exception is dropped and the key stays unset, so
            // onCreate finds no listener.
            try {
                bundle.putParcelable("EXTRA_ON_CLICK_LISTENER", messageDialogFragmentOnClickListener);
            } catch (Exception unused) {
            }
            bundle.putBoolean("EXTRA_IS_LONG_MESSAGE", z);
            bundle.putBoolean("EXTRA_AUTO_LINKS", z2);
            messageDialogFragment.setArguments(bundle);
            return messageDialogFragment;
        }
    }

    /**
     * The first button maps to onNegativeClick. Presses are ignored unless the delegate reports
     * refreshable; refreshing is cleared before the listener runs, and the dialog is dismissed
     * even when no listener is set.
     */
    private static final void onFirstButtonClick$lambda$3(MessageDialogFragment messageDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(messageDialogFragment, "this$0");
        if (messageDialogFragment.isRefreshable()) {
            messageDialogFragment.setRefreshing(false);
            MessageDialogFragmentOnClickListener messageDialogFragmentOnClickListener = messageDialogFragment.listener;
            if (messageDialogFragmentOnClickListener != null) {
                messageDialogFragmentOnClickListener.onNegativeClick();
            }
            messageDialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Same flow as the first button, but calls onPositiveClick.
     */
    private static final void onSecondButtonClick$lambda$4(MessageDialogFragment messageDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(messageDialogFragment, "this$0");
        if (messageDialogFragment.isRefreshable()) {
            messageDialogFragment.setRefreshing(false);
            MessageDialogFragmentOnClickListener messageDialogFragmentOnClickListener = messageDialogFragment.listener;
            if (messageDialogFragmentOnClickListener != null) {
                messageDialogFragmentOnClickListener.onPositiveClick();
            }
            messageDialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public String getFragmentTag() {
        return "javaClass";
    }

    @Override
    public String getScreenName() {
        return "MessageDialogFragment";
    }

    /**
     * The BaseView methods below forward unchanged to interactable.
     */
    @Override
    public boolean isKeyboardVisible() {
        return this.interactable.isKeyboardVisible();
    }

    @Override
    public void onBackPressed() {
        this.interactable.onBackPressed();
    }

    @Override
    public boolean isRefreshable() {
        return this.interactable.isRefreshable();
    }

    @Override
    public void setRefreshing(boolean z) {
        this.interactable.setRefreshing(z);
    }

    @Override
    public void showProgress() {
        this.interactable.showProgress();
    }

    @Override
    public void hideKeyboard() {
        this.interactable.hideKeyboard();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws when the fragment has no arguments, so it must be built through
        // Factory.create or otherwise be given them.
        Bundle requireArguments = requireArguments();
        // Missing string keys fall back to an empty string, so title and both button names are
        // non-null after onCreate; only description can be null.
        String string = requireArguments.getString("EXTRA_TITLE", "");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.title = string;
        this.description = requireArguments.getString("EXTRA_DESCRIPTION");
        String string2 = requireArguments.getString("EXTRA_FIRST_BUTTON_NAME", "");
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        this.firstButtonName = string2;
        String string3 = requireArguments.getString("EXTRA_SECOND_BUTTON_NAME", "");
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        this.secondButtonName = string3;
        try {
            Intrinsics.checkNotNull(requireArguments);
            Parcelable parcelable = null;
            // API 33 and above use the typed getParcelable; older releases read the untyped value
            // and keep it only if it is a MessageDialogFragmentOnClickListener. Any exception
            // while reading leaves listener null.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = requireArguments.getParcelable("EXTRA_ON_CLICK_LISTENER", MessageDialogFragmentOnClickListener.class);
            } else {
                Parcelable parcelable2 = requireArguments.getParcelable("EXTRA_ON_CLICK_LISTENER");
                if (parcelable2 instanceof MessageDialogFragmentOnClickListener) {
                    parcelable = parcelable2;
                }
            }
            this.listener = (MessageDialogFragmentOnClickListener) parcelable;
        } catch (Exception unused) {
        }
        // Absent flags read as false.
        this.isLongMessage = requireArguments.getBoolean("EXTRA_IS_LONG_MESSAGE");
        this.autoLinks = requireArguments.getBoolean("EXTRA_AUTO_LINKS");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // getDialog is null when the fragment is not shown as a dialog, and then the window
        // background step is skipped.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            window.setBackgroundDrawable(ContextExtensionsKt.resolveThemeDrawable(requireContext, R.attr.backgroundPopup));
        }
        // Inflated without attaching, because the root is returned for the framework to attach.
        this._binding = DialogMessageBinding.inflate(layoutInflater, viewGroup, false);
        ScrollView root = this._binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        this._binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DialogMessageBinding binding = this._binding;
        Intrinsics.checkNotNull(binding);
        String str = this.title;
        String str2 = null;
        // throwUninitializedPropertyAccessException always throws, so the null assignments after
        // it never run; that path is taken only if onCreate did not set the field.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            str = null;
        }
        // An empty title hides titleView (GONE, 8); otherwise it is shown (VISIBLE, 0) with the
        // text.
        if (str.length() > 0) {
            binding.titleView.setVisibility(0);
            TextView textView = binding.titleView;
            String str3 = this.title;
            if (str3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                str3 = null;
            }
            textView.setText(str3);
        } else {
            binding.titleView.setVisibility(8);
        }
        String str4 = this.description;
        // A null or empty description hides descriptionView; with autoLinks the text is linkified
        // and its links made clickable, otherwise it is set as plain text.
        if (str4 != null) {
            Intrinsics.checkNotNull(str4);
            if (str4.length() > 0) {
                binding.descriptionView.setVisibility(0);
                if (this.autoLinks) {
                    binding.descriptionView.setText(SpannableStringUtilsKt.linkify(this.description));
                    AppCompatTextView appCompatTextView = binding.descriptionView;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "descriptionView");
                    TextViewExtensionsKt.makeLinksClickable(appCompatTextView);
                } else {
                    binding.descriptionView.setText(this.description);
                }
            } else {
                binding.descriptionView.setVisibility(8);
            }
        } else {
            binding.descriptionView.setVisibility(8);
        }
        String str5 = this.firstButtonName;
        if (str5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstButtonName");
            str5 = null;
        }
        // An empty first button name falls back to the close string, and the first button is made
        // visible in every case.
        if (str5.length() > 0) {
            TextView textView2 = binding.firstButtonView;
            String str6 = this.firstButtonName;
            if (str6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstButtonName");
                str6 = null;
            }
            textView2.setText(str6);
        } else {
            binding.firstButtonView.setText(requireContext().getResources().getString(R.string.close));
        }
        binding.firstButtonView.setVisibility(0);
        String str7 = this.secondButtonName;
        if (str7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secondButtonName");
            str7 = null;
        }
        // With a second button, both buttons align to Gravity.END (8388613); without one, the
        // second is hidden and the lone first button is centered (Gravity.CENTER, 17).
        if (str7.length() > 0) {
            binding.secondButtonView.setVisibility(0);
            TextView textView3 = binding.secondButtonView;
            String str8 = this.secondButtonName;
            if (str8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("secondButtonName");
            } else {
                str2 = str8;
            }
            textView3.setText(str2);
            binding.secondButtonView.setGravity(8388613);
            binding.firstButtonView.setGravity(8388613);
        } else {
            binding.secondButtonView.setVisibility(8);
            binding.firstButtonView.setGravity(17);
        }
        // Both buttons get listeners, even when the second one is hidden.
        binding.firstButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                MessageDialogFragment.onFirstButtonClick$lambda$3(MessageDialogFragment.this, view2);
            }
        });
        binding.secondButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                MessageDialogFragment.onSecondButtonClick$lambda$4(MessageDialogFragment.this, view2);
            }
        });
    }
}
