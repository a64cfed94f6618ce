/*
 * Forwards a dialog button click, with the dialog and the pressed button's index, to
 * CaptchaActivity.onDialogButtonClick for the activity given at construction.
 */
package com.telrofen.welcome_sdk.ui.captcha;

import android.content.DialogInterface;

public final class CaptchaClickListener
    implements DialogInterface.OnClickListener
{

    public final CaptchaActivity activity;
    public final int $id;

    public CaptchaClickListener(CaptchaActivity captchaactivity, int i)
    {
        $id = i;
        activity = captchaactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // The switch has only a default branch, so every id takes the same path.
        switch ($id)
        {
        default:
            CaptchaActivity.onDialogButtonClick(activity, dialoginterface, i);
            break;
        }
    }
}
