/*
 * Builds and shows the app's dialogs from one shared instance reached through getInstance: a plain
 * AlertDialog, a bottom-sheet exit dialog with an optional ad, a progress dialog, and
 * custom-layout dialogs for entering a verse number, rating, downloading, notification permission
 * and daily notifications. The plain and progress dialogs share mAlertDialog, and both show
 * methods call dismissDialog first, so a new one closes the previous one.
 * initializeCustomExitDialog stores the activity, the sheet and its ad views in fields that
 * showCustomExitDialog and the exit click handlers read later. Callers pass texts through the map
 * from setDialogInfo and get results through DialogClickListener or Kotlin function callbacks.
 */
package com.pelmerel.books.helper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelmerel.books.R;
import com.pelmerel.books.adHelper.AdConstants;
import com.pelmerel.books.adHelper.GoogleAds;
import com.pelmerel.books.listener.DialogClickListener;
import com.pelmerel.books.sharedPrefs.SharedPref;

import java.util.HashMap;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class DialogHelper {
    /**
     * Holds the accessor object; the static getInstance below delegates to it.
     */
    public static final Companion Companion = new Companion();
    /**
     * Keys under which setDialogInfo stores the four texts and the show methods read them back; a
     * missing key yields null, which the TextUtils.isEmpty checks treat as absent.
     */
    private static final String DIALOG_TITLE = "dialog_title";
    private static final String DIALOG_MESSAGE = "dialog_message";
    private static final String POSITIVE_VALUE = "positive_value";
    private static final String NEGATIVE_VALUE = "negative_value";
    /**
     * Created on the first getInstance call and kept afterwards, so the instance fields below
     * belong to one object and a new exit sheet or AlertDialog replaces the previous one in its
     * field.
     */
    private static @SuppressLint("StaticFieldLeak") DialogHelper sDialogHelper;
    /**
     * Set by initializeCustomExitDialog; showCustomExitDialog needs it non-null both to read
     * colors and to show the sheet at all.
     */
    private Activity mActivity;
    /**
     * Holds whichever of showDialog or showCustomProgressDialog ran last; dismissDialog closes
     * only this one.
     */
    private AlertDialog mAlertDialog;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Ad row of the exit sheet, hidden when no ad should be shown.
     */
    private LinearLayout mEDAdLinearLayout;
    /**
     * Frame inside the exit sheet where the ad view is placed.
     */
    private FrameLayout mEDAdPlaceHolderFl;

    /**
     * Static shortcut; returns the same object as Companion.getInstance().
     */
    public final static DialogHelper getInstance() {
        return Companion.getInstance();
    }

    /**
     * Returns true only when the sheet's show() completed; returns false when mActivity, the
     * placeholder or the sheet is null, or when showing throws.
     */
    private boolean showCustomExitDialog(Context context, GoogleAds googleAds, FrameLayout rrAdPlaceHolder) {
        // Closes the sheet if it is already open, so show() below starts from a closed state.
        hideCustomExitDialog();
        boolean isShown = false;

        try {
            if (mActivity != null && rrAdPlaceHolder != null && mBottomSheetDialog != null) {
                // The ad area is hidden when ads are removed, disabled or there is no network
                if (!SharedPref.Companion.getInstance().getBooleanPref("is_ad_removed", false) &&
                        RemoteConfig.Companion.getMIsExitDialogAdActivated() &&
                        Utility.Companion.getInstance().isNetworkConnected(context)) {
                    // With ads allowed but googleAds null, no ad is requested and the ad row is
                    // left as it is.
                    if (googleAds != null) {
                        // Maps the remote-config size value to the size string the ad code takes.
                        String adSize = AdConstants.INSTANCE.getAdSize(RemoteConfig.Companion.getMExitDialogAdSize());
                        // Colors are resolved against mActivity, so it has to be the activity
                        // stored by initializeCustomExitDialog.
                        int lightGreyColor = ContextCompat.getColor(mActivity, R.color.light_grey_1);
                        int darkGreyColor = ContextCompat.getColor(mActivity, R.color.dark_grey_1);
                        int primaryColor = ContextCompat.getColor(mActivity, R.color.colorPrimary);
                        int adButtonTextColor = ContextCompat.getColor(mActivity, R.color.white);
                        // Asks googleAds to put its ad into the placeholder, styled with the two
                        // greys, the primary color and white button text.
                        googleAds.displayPreloadedAd(
                                adSize,
                                rrAdPlaceHolder, lightGreyColor,
                                darkGreyColor,
                                primaryColor,
                                adButtonTextColor
                        );
                    }
                } else if (mEDAdLinearLayout != null) {
                    mEDAdLinearLayout.setVisibility(View.GONE);
                }
                // The sheet is shown whether or not an ad was placed.
                mBottomSheetDialog.show();
                isShown = true;
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return isShown;
    }


    /**
     * Reached from the exit sheet's button through the static onExitDialogCancelClick; runs the
     * caller's cancel callback before closing the sheet.
     */
    private void onExitDialogCancelClick(DialogClickListener dialogClickListener, View v) {
        if (dialogClickListener != null) {
            dialogClickListener.cancelClick();
        }
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }

    /**
     * Handler of the close icon: dismisses without calling okClick or cancelClick.
     */
    private void onExitDialogDismissClick(View v) {
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }

    /**
     * okClick runs first, so the listener acts while the sheet is still showing, and then the
     * sheet is dismissed.
     */
    private void onExitDialogOkClick(DialogClickListener dialogClickListener, View v) {
        if (dialogClickListener != null) {
            dialogClickListener.okClick();
        }
        if (mBottomSheetDialog != null) {
            mBottomSheetDialog.dismiss();
        }
    }

    /**
     * Exceptions are swallowed so dismissing on a detached window does not crash the caller.
     */
    private void hideCustomExitDialog() {
        try {
            if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.dismiss();
            }

        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (Exception edx) {
            edx.printStackTrace();
        }
    }

    /**
     * Opens this app's page in system settings: the notification settings page for
     * POST_NOTIFICATIONS, otherwise the app details page. Below API 26 nothing is opened; on 26
     * and up permission must be non-null.
     */
    private void openPermissionSettings(Context context, String permission) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (permission.equals(Manifest.permission.POST_NOTIFICATIONS)) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in may not be an
                // Activity.
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Shows an AlertDialog built from dialogInfo, adding title, message and each button only when
     * its text is non-empty; for example a map holding only a positive value gives a one-button
     * dialog with no title. A null context shows nothing; a null dialogInfo throws inside the try
     * and is only printed.
     */
    public final void showDialog(Context context, boolean isCancelable, HashMap<String, String> dialogInfo, DialogClickListener dialogClickListener) {
        // Closes any open dialog held in mAlertDialog before the field is overwritten.
        dismissDialog();
        if (context != null) {
            try {
                String title = dialogInfo.get(DIALOG_TITLE);
                String message = dialogInfo.get(DIALOG_MESSAGE);
                String positiveValue = dialogInfo.get(POSITIVE_VALUE);
                String negativeValue = dialogInfo.get(NEGATIVE_VALUE);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setCancelable(isCancelable);
                if (!TextUtils.isEmpty(title)) {
                    // Colors the whole title, from 0 to title.length(), with colorPrimary.
                    SpannableStringBuilder ssBuilder = new SpannableStringBuilder(title);
                    ForegroundColorSpan foreSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                    ssBuilder.setSpan(
                            foreSpan,
                            0,
                            title.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    builder.setTitle(ssBuilder); // Title for custom dialog
                }
                if (!TextUtils.isEmpty(message)) {
                    builder.setMessage(message);
                }
                if (!TextUtils.isEmpty(positiveValue)) {
                    // Its listener is built with code 0 here and 1 for the negative button, which
                    // tells the two clicks apart.
                    DialogInterface.OnClickListener positiveButtonClick = new DialogDispatchListener(dialogClickListener, 0);
                    builder.setPositiveButton(positiveValue, positiveButtonClick);
                }
                if (!TextUtils.isEmpty(negativeValue)) {
                    builder.setNegativeButton(negativeValue, new DialogDispatchListener(dialogClickListener, 1));
                }
                // Stored so that dismissDialog and the next show call can close it.
                mAlertDialog = builder.create();
                mAlertDialog.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            } catch (Exception edx) {
                edx.printStackTrace();
            }

        }

    }

    /**
     * Dismisses only while showing; the field keeps the dialog, so a repeated call does nothing.
     */
    public final void dismissDialog() {
        try {
            if (mAlertDialog != null && mAlertDialog.isShowing()) {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the exit bottom sheet from dialogInfo, stores it and its ad views in the fields, and
     * shows it at once when isShow is true. mActivity is updated first; the early returns for
     * missing texts or views leave mBottomSheetDialog holding any earlier sheet.
     */
    public final void initializeCustomExitDialog(GoogleAds googleAds, Activity activity, Context context, boolean isCancelable, boolean isShow, HashMap<String, String> dialogInfo,
                                                 DialogClickListener dialogClickListener) {
        try {
            mActivity = activity;
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflated without a parent; setContentView below attaches it to the sheet.
            View bottomSheetView = inflater.inflate(R.layout.custom_exit_bottom_sheet_dialog, null);
            String title = dialogInfo.get(DIALOG_TITLE);
            String message = dialogInfo.get(DIALOG_MESSAGE);
            String positiveValue = dialogInfo.get(POSITIVE_VALUE);
            String negativeValue = dialogInfo.get(NEGATIVE_VALUE);
            // Message and positive text are required, while title and negative text are optional.
            if (TextUtils.isEmpty(message) || TextUtils.isEmpty(positiveValue)) {
                return;
            }
            mEDAdLinearLayout = bottomSheetView.findViewById(R.id.ads_layout_ed);
            mEDAdPlaceHolderFl = bottomSheetView.findViewById(R.id.adplaceholder_fl_ed);
            TextView tvTitle = bottomSheetView.findViewById(R.id.tv_title);
            TextView textViewMessage = bottomSheetView.findViewById(R.id.message_txtv);
            AppCompatButton exitBtn = bottomSheetView.findViewById(R.id.btn_exit);
            ImageView cancelBtn = bottomSheetView.findViewById(R.id.cross_imgv_ed);
            AppCompatButton rateBtn = bottomSheetView.findViewById(R.id.rate_btn_ed);

            if (mEDAdPlaceHolderFl == null ||
                    mEDAdLinearLayout == null ||
                    tvTitle == null ||
                    textViewMessage == null ||
                    exitBtn == null || rateBtn == null) {
                return;
            }

            // Created only after every check has passed, replacing any previous sheet in the
            // field.
            mBottomSheetDialog = new BottomSheetDialog(activity, R.style.ExitBottomSheetStyle);
            mBottomSheetDialog.setCancelable(isCancelable);

            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            if (!TextUtils.isEmpty(message)) {
                textViewMessage.setText(message);
            }

            if (!TextUtils.isEmpty(positiveValue)) {
                rateBtn.setText(positiveValue);
                // The rate button gets code 0 and the exit button code 1; both listeners carry
                // this helper, so the static exit handlers can call its private methods.
                rateBtn.setOnClickListener(new DialogHelperClickListener(dialogClickListener, this, 0));
            }
            if (!TextUtils.isEmpty(negativeValue)) {
                exitBtn.setText(negativeValue);
                exitBtn.setOnClickListener(new DialogHelperClickListener(dialogClickListener, this, 1));
            }
            // The close icon only dismisses; dialogClickListener is not told.
            cancelBtn.setOnClickListener(this::onExitDialogDismissClick);

            if (mBottomSheetDialog != null) {
                // The no-title feature is requested before setContentView, because Android
                // requires window features to be set before content is added.
                mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
            if (mBottomSheetDialog != null) {
                mBottomSheetDialog.setContentView(bottomSheetView);
            }

            // A transparent window background lets the layout's own shape show.
            mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // context is used only for the network check inside showCustomExitDialog.
            if (isShow) {
                showCustomExitDialog(context, googleAds, mEDAdPlaceHolderFl);
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog asking for a number from 1 to maxAyahNo; a valid number is passed to onClick
     * and the dialog is dismissed, while any invalid input only shows a toast and keeps the dialog
     * open.
     */
    public final void showGotoDialog(Context context, int maxAyahNo, Function1<? super Integer, Unit> onClick) {
        Dialog gotoDialog = new Dialog(context);
        gotoDialog.setContentView(R.layout.goto_verse_dialog);
        gotoDialog.setCancelable(false);

        // Set dialog width and height
        Window window = gotoDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
        }
        MaterialCardView cancelCard = gotoDialog.findViewById(R.id.cancel_btn);
        MaterialCardView gotoCard = gotoDialog.findViewById(R.id.goto_btn);
        EditText ayahNoEditTxt = gotoDialog.findViewById(R.id.ayahNo);
        ayahNoEditTxt.setHint("Enter Ayah from 1-" + maxAyahNo);
        // ClearTextWatcher keeps the clear icon in step with the field's content.
        addTextWatcher(ayahNoEditTxt, gotoDialog);
        // Because setCancelable(false) disables back and outside taps, this card and a valid entry
        // are the only ways to close the dialog.
        cancelCard.setOnClickListener(new DialogButtonClickListener(gotoDialog, 0));

        gotoCard.setOnClickListener((View v) -> {
            String ayahNoText = ayahNoEditTxt.getText().toString();
            if (TextUtils.isEmpty(ayahNoText)) {
                Utility.Companion.getInstance().showToast(context, "Enter a value from 1-" + maxAyahNo);
            } else {
                // Digits only, so signs, spaces and decimals are rejected; fewer than 10 digits
                // keeps parseInt within int range, since 999,999,999 is below 2,147,483,647.
                Pattern pattern = Pattern.compile("^\\d+$");
                if (!pattern.matcher(ayahNoText).matches() || ayahNoText.length() >= 10) {
                    Utility.Companion.getInstance().showToast(context, "Enter a value from 1-" + maxAyahNo);
                } else {
                    int ayahNo = Integer.parseInt(ayahNoText);
                    // With maxAyahNo 50, for example, "0" and "300" show the toast, while "0007"
                    // parses to 7 and is accepted.
                    if (ayahNo >= 1 && ayahNo <= maxAyahNo) {
                        // The callback runs before the dismiss, while the dialog is still open.
                        onClick.invoke(ayahNo);
                        gotoDialog.dismiss();
                    } else {
                        Utility.Companion.getInstance().showToast(context, "Enter a value from 1-" + maxAyahNo);
                    }
                }
            }
        });

        gotoDialog.show();
    }

    /**
     * A null EditText is skipped; every call adds one more watcher to the field.
     */
    private void addTextWatcher(EditText editText, Dialog gotoDialog) {
        if (editText != null) {
            editText.addTextChangedListener(new ClearTextWatcher(gotoDialog, editText));
        }
    }

    /**
     * Builds a rating dialog whose layout and view ids all come from dialogInfo: index 0 is the
     * layout, 1 the rate card, 2 the cancel card, 3 the feedback text and 4 the rating bar.
     * onClick receives only a Boolean, never the rating value.
     */
    public final void showCustomRatingDialog(Context context, boolean isCancelableOutside, Integer[] dialogInfo, Function1<? super Boolean, Unit> onClick) {
        Dialog ratingDialog = new Dialog(context);
        ratingDialog.setContentView(dialogInfo[0]);
        ratingDialog.setCancelable(isCancelableOutside);

        // Set dialog width and height
        Window window = ratingDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
        }

        MaterialCardView cancelCard = ratingDialog.findViewById(dialogInfo[2]);
        MaterialCardView rateCard = ratingDialog.findViewById(dialogInfo[1]);
        TextView feedbackText = ratingDialog.findViewById(dialogInfo[3]);

        AppCompatRatingBar ratingBar = ratingDialog.findViewById(dialogInfo[4]);
        // Only user changes (fromUser) set the feedback string; changes made in code leave the
        // text as it is.
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
            if (fromUser)
                feedbackText.setText(context.getString(R.string.feedback));
        });

        // The cancel and rate cards get listener codes 2 and 3 with the same onClick and dialog.
        cancelCard.setOnClickListener(new DialogOptionClickListener(onClick, ratingDialog, 2));
        rateCard.setOnClickListener(new DialogOptionClickListener(onClick, ratingDialog, 3));
        ratingDialog.show();
    }

    /**
     * Shows a cancelable dialog about the notification permission; the grant button's listener
     * holds the launcher and the permission, so the request's result goes to the callback
     * permissionLauncher was registered with.
     */
    public final void showCustomNotifyPermissionDialog(Context context, ActivityResultLauncher<String> permissionLauncher, String permission) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_notification_permission_dialog);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
        }

        TextView noBtn = dialog.findViewById(R.id.cancel);
        TextView yesBtn = dialog.findViewById(R.id.grant);

        noBtn.setOnClickListener(new DialogButtonClickListener(dialog, 2));
        View.OnClickListener clickListenerPerm = new DialogActionClickListener(permissionLauncher, permission, dialog, 2);
        yesBtn.setOnClickListener(clickListenerPerm);
        dialog.show();
    }


    /**
     * Offers a button that opens this app's system settings through openPermissionSettings and
     * then closes the dialog; below API 26 that button only closes the dialog.
     */
    public final void showNotifySettingDialog(Context context, String permission) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_notif_not_available);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
        }
        TextView noBtn = dialog.findViewById(R.id.cancel);
        TextView yesBtn = dialog.findViewById(R.id.settings);
        noBtn.setOnClickListener(new DialogButtonClickListener(dialog, 1));
        yesBtn.setOnClickListener((View v) -> {
            openPermissionSettings(context, permission);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shows a download confirmation whose layout and view ids are all supplied by the caller;
     * message goes into the view messageTextViewId, and the cancel and download cards get listener
     * codes 0 and 1.
     */
    public final void showCustomDownloadDialog(Context context, Application application, boolean isCancelableOutside, int layoutResId, String message, int messageTextViewId, int downloadButtonId, int cancelButtonId, Function1<? super Boolean, Unit> onClick) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(isCancelableOutside);

        // Set dialog width and height
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
        }

        TextView downloadTextView = dialog.findViewById(messageTextViewId);
        downloadTextView.setText(message);
        MaterialCardView cancelCard = dialog.findViewById(cancelButtonId);
        MaterialCardView downloadCard = dialog.findViewById(downloadButtonId);
        cancelCard.setOnClickListener(new DialogOptionClickListener(onClick, dialog, 0));
        downloadCard.setOnClickListener(new DialogOptionClickListener(onClick, dialog, 1));
        dialog.show();

    }

    /**
     * Shows a non-cancelable AlertDialog with a custom progress view, stored in mAlertDialog so
     * that callers close it with dismissDialog; an empty message leaves the layout's default text.
     */
    public final void showCustomProgressDialog(Activity activity, String message) {
        dismissDialog();
        try {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View dialogView = inflater.inflate(R.layout.custom_progress_dialog_view, null);
            TextView tvMessage = dialogView.findViewById(R.id.progress_msg_txtv);

            AlertDialog.Builder custInfoDialog = new AlertDialog.Builder(activity);
            custInfoDialog.setCancelable(false);

            if (!TextUtils.isEmpty(message)) {
                tvMessage.setText(message);
            }

            custInfoDialog.setView(dialogView);
            mAlertDialog = custInfoDialog.create();
            mAlertDialog.show();
            // A transparent window background means only the custom view's own shape is drawn.
            mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (Exception edx) {
            edx.printStackTrace();
        }
    }

    /**
     * Lets the user allow or decline notifications and reports the choice with a Boolean for the
     * button pressed. "Allow" is preselected only when both stored prefs is_daily and
     * is_alarms_set are true, each defaulting to true. The selection lives in a Ref holder shared
     * by both button listeners, so each click reads the latest choice.
     */
    public final void showDailyNotifyDialog(Context context, boolean isCancelableOutside, Function2<? super Boolean, ? super String, Unit> onClick) {
        Dialog dailyNotifyDialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.custom_daily_notification, null);
        dailyNotifyDialog.setContentView(dialogView);
        dailyNotifyDialog.setCancelable(isCancelableOutside);

        // Set dialog width and height
        Window window = dailyNotifyDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        MaterialButton noBtn = dailyNotifyDialog.findViewById(R.id.cancel_button);
        MaterialButton yesBtn = dailyNotifyDialog.findViewById(R.id.ok_button);
        Ref.ObjectRef<String> selectedChoice = new Ref.ObjectRef<>();
        RadioGroup radioGroup = dailyNotifyDialog.findViewById(R.id.daily_notif_choice);
        boolean allowDaily = SharedPref.Companion.getInstance().getBooleanPref("is_daily", true);
        boolean allowMindfulMoments = SharedPref.Companion.getInstance().getBooleanPref("is_alarms_set", true);
        // For example, is_daily true and is_alarms_set false preselect Dont_Allow_Notif.
        if (!allowDaily || !allowMindfulMoments) {
            selectedChoice.element = "Dont_Allow_Notif";
            radioGroup.check(R.id.dont_allow);
        } else {
            radioGroup.check(R.id.allow);
            selectedChoice.element = "Allow_Notif";
        }
        // Any checked id other than allow counts as a decline.
        radioGroup.setOnCheckedChangeListener((RadioGroup rg, int checkedId) ->
                selectedChoice.element = (checkedId == R.id.allow) ? "Allow_Notif" : "Dont_Allow_Notif"
        );
        // Both buttons share onClick, selectedChoice and the dialog, and differ only in codes 0
        // and 1.
        View.OnClickListener selectListDecline = new DialogActionClickListener(onClick, selectedChoice, dailyNotifyDialog, 0);
        noBtn.setOnClickListener(selectListDecline);
        View.OnClickListener selectListAll = new DialogActionClickListener(onClick, selectedChoice, dailyNotifyDialog, 1);
        yesBtn.setOnClickListener(selectListAll);
        dailyNotifyDialog.show();
    }

    /**
     * Packs the four texts under the keys that showDialog and initializeCustomExitDialog read;
     * null values are stored and later treated as absent.
     */
    public final HashMap<String, String> setDialogInfo(String positiveValue, String negativeValue, String title, String message) {
        HashMap<String, String> dialogData = new HashMap<>();
        dialogData.put(POSITIVE_VALUE, positiveValue);
        dialogData.put(NEGATIVE_VALUE, negativeValue);
        dialogData.put(DIALOG_TITLE, title);
        dialogData.put(DIALOG_MESSAGE, message);
        return dialogData;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the instance on the first call and returns that same object afterwards.
         */
        public final DialogHelper getInstance() {
            if (sDialogHelper == null) {
                sDialogHelper = new DialogHelper();
            }

            return sDialogHelper;
        }
    }

    // The click handlers the Dialog*Listener classes dispatch to.

    public static void onDialogOkClick(DialogClickListener dialogClickListener, DialogInterface dialogInterface, int which) {
        // A null listener is ignored; AlertDialog closes itself after a button click, so nothing
        // is dismissed here.
        if (dialogClickListener != null) {
            dialogClickListener.okClick();
        }
    }

    public static void onDialogCancelClick(DialogClickListener dialogClickListener, DialogInterface dialogInterface, int which) {
        // The same null rule applies for the negative button.
        if (dialogClickListener != null) {
            dialogClickListener.cancelClick();
        }
    }

    public static void onExitDialogOkClick(DialogClickListener dialogClickListener, DialogHelper helper, View v) {
        // Static bridge to the private instance method, using the helper that was passed in when
        // the listener was built.
        helper.onExitDialogOkClick(dialogClickListener, v);
    }

    public static void onExitDialogCancelClick(DialogClickListener dialogClickListener, DialogHelper helper, View v) {
        helper.onExitDialogCancelClick(dialogClickListener, v);
    }

    public static void onGotoCancelClick(Dialog dialog, View v) {
        // Only closes the dialog, with no callback.
        dialog.dismiss();
    }

    public static void onNotifySettingDismissClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void onNotifyPermissionDismissClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void onDownloadCancelClick(Function1<? super Boolean, Unit> onClick, Dialog dialog, View v) {
        // Logs the click, then passes false to onClick and closes the dialog.
        Utility.Companion.getInstance().sendLogEvent("click/CancelBtn/DownloadDialog");
        onClick.invoke(Boolean.FALSE);
        dialog.dismiss();
    }

    public static void onDownloadConfirmClick(Function1<? super Boolean, Unit> onClick, Dialog dialog, View v) {
        // Logs the click, then passes true to onClick and closes the dialog.
        Utility.Companion.getInstance().sendLogEvent("click/DownloadBtn/DownloadDialog");
        onClick.invoke(Boolean.TRUE);
        dialog.dismiss();
    }

    public static void onRatingCancelClick(Function1<? super Boolean, Unit> onClick, Dialog dialog, View v) {
        // Reports false, then closes the dialog.
        onClick.invoke(Boolean.FALSE);
        dialog.dismiss();
    }

    public static void onRatingConfirmClick(Function1<? super Boolean, Unit> onClick, Dialog dialog, View v) {
        // Reports true, then closes the dialog.
        onClick.invoke(Boolean.TRUE);
        dialog.dismiss();
    }

    public static void onDailyNotifyDeclineClick(Function2<? super Boolean, ? super String, Unit> onClick, Ref.ObjectRef<String> sel, Dialog dialog, View v) {
        // Passes false together with the current selection in sel, so the caller receives the
        // radio choice even when declining.
        onClick.invoke(Boolean.FALSE, sel.element);
        dialog.dismiss();
    }

    public static void onDailyNotifyAllowClick(Function2<? super Boolean, ? super String, Unit> onClick, Ref.ObjectRef<String> sel, Dialog dialog, View v) {
        // Passes true together with the current selection, then closes the dialog.
        onClick.invoke(Boolean.TRUE, sel.element);
        dialog.dismiss();
    }

    public static void onNotifyPermissionGrantClick(ActivityResultLauncher<String> permissionLauncher, String permission, Dialog dialog, View v) {
        // Starts the permission request before dismissing; the result arrives through the
        // launcher's registered callback.
        permissionLauncher.launch(permission);
        dialog.dismiss();
    }
}
