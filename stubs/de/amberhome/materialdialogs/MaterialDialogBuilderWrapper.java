// Stand-in for the Material Dialogs B4A library's builder, over android.app.AlertDialog. Once the dialog is laid
// out, its width stays, and it raises <prefix>_customviewready(dialog, panel, id) with its custom-view panel; the
// positive button raises <prefix>_buttonpressed(dialog, ACTION_POSITIVE).
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class MaterialDialogBuilderWrapper {
    private BA ba;
    private String eventName;
    private CharSequence positiveText;
    private int positiveColor;
    private Typeface mediumFont;
    private int customViewHeight;
    private int backgroundColor;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
    }

    public MaterialDialogBuilderWrapper PositiveText(CharSequence text) {
        positiveText = text;
        return this;
    }

    public MaterialDialogBuilderWrapper PositiveColor(int color) {
        positiveColor = color;
        return this;
    }

    /**
     * The regular typeface is ignored; only the positive button gets the medium one.
     */
    public MaterialDialogBuilderWrapper Typeface(Typeface medium, Typeface regular) {
        mediumFont = medium;
        return this;
    }

    /**
     * wrapInScrollView is ignored here; the library wraps the custom view in a ScrollView when it
     * is true.
     */
    public MaterialDialogBuilderWrapper CustomView(boolean wrapInScrollView, int height) {
        customViewHeight = height;
        return this;
    }

    public MaterialDialogBuilderWrapper BackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public MaterialDialogWrapper Show() {
        MaterialDialogWrapper dialog = new MaterialDialogWrapper();
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(ba, "");
        panel.getObject().setBackgroundColor(backgroundColor);
        FrameLayout frame = new FrameLayout(ba.context);
        frame.addView(panel.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, customViewHeight));
        AlertDialog d = new AlertDialog.Builder(ba.context).setView(frame)
                .setPositiveButton(positiveText, (di, which) -> ba.raiseEvent(dialog, eventName + "_buttonpressed", dialog, MaterialDialogWrapper.ACTION_POSITIVE))
                .create();
        dialog.setObject(d);
        d.setOnShowListener(di -> {
            Button positive = d.getButton(DialogInterface.BUTTON_POSITIVE);
            positive.setTextColor(positiveColor);
            positive.setTypeface(mediumFont);
        });
        panel.getObject().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                v.removeOnLayoutChangeListener(this);
                d.getWindow().setLayout(d.getWindow().getDecorView().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                ba.raiseEventFromUI(dialog, eventName + "_customviewready", dialog, panel, v.getId());
            }
        });
        d.show();
        return dialog;
    }
}
