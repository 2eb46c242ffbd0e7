/*
 * Shows a teacher's title, number and introduction in a dialog built from the PublisherData given
 * to the constructor. onCreate sets the layout from getLayoutId and then calls initViews.
 * initViews looks up the views, wires the close button and fills the texts. Subclasses can
 * override getLayoutId, initViews and closeDialog.
 */
package com.soltetec.newstar.module.newlive.text;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.soltetec.mars.R;
import com.sina.ggt.httpprovider.data.live.PublisherData;

public class TeacherInfoDialog extends Dialog {
    private PublisherData publisherData;
    /**
     * These fields are also set by findViewById in initViews, so they are filled even if no binder
     * runs.
     */
    @BindView(R.id.tv_intro_title)TextView tv_intro_title;
    @BindView(R.id.tv_intro_no)TextView tv_intro_no;
    @BindView(R.id.tv_teacher_intro)TextView tv_teacher_intro;

    TextView closeButton;
    ViewGroup bottomContainer;
    View container;

    private View.OnClickListener clickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    protected void initViews() {
        // The container id comes from a different R class than the other views.
        container = findViewById(com.soltetec.newstar.R.id.container);
        tv_teacher_intro = (TextView) findViewById(R.id.tv_teacher_intro);
        tv_intro_no = (TextView) findViewById(R.id.tv_intro_no);
        tv_intro_title = (TextView)findViewById(R.id.tv_intro_title);

        closeButton = findViewById(R.id.right);
        bottomContainer = findViewById(R.id.ll_bottom_container);

        // The optional clickListener is told first, with the close button as the view, and then
        // the dialog closes.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onClick(closeButton);
                closeDialog();
            }
        });
        // With null publisherData, the views keep whatever the layout defines. When data is
        // present, getAttribute() must not be null.
        if (publisherData != null){
            tv_intro_title.setText("职称：" + publisherData.getAttribute().getShortIntroduction());
            tv_intro_no.setText("编号：" + publisherData. getAttribute().getQualification());
            tv_teacher_intro .setText(publisherData.getIntroduction());

            // An empty field hides its row. For example, an empty qualification makes tv_intro_no
            // GONE even though its text was set to "编号：".
            tv_intro_title.setVisibility(TextUtils.isEmpty(publisherData.getAttribute().getShortIntroduction())? View. GONE:View.VISIBLE);
            tv_intro_no.setVisibility(TextUtils.isEmpty(publisherData.getAttribute().getQualification())?View.GONE:View.VISIBLE);
        }


    }

    protected void closeDialog() {
        dismiss();
    }

    protected int getLayoutId() {
        return com.soltetec.newstar.R.layout.dialog_teacher_info;
    }

    /**
     * Protected, so code outside this package has to subclass the dialog to create it.
     */
    protected TeacherInfoDialog(Context context, PublisherData publisherData) {
        super(context);
        this.publisherData = publisherData;
    }

}
