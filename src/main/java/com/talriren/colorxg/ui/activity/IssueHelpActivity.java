/*
 * Feedback screen built on BaseActivity. It styles the shared toolbar and keeps a live "count/150"
 * counter under the suggestion box. On submit it only checks that the suggestion is not empty,
 * then shows a toast and clears both inputs.
 */
package com.talriren.colorxg.ui.activity;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talriren.colorxg.R;
import com.talriren.colorxg.ad.activity.BaseActivity;

/**
 * 问题反馈
 */

public class IssueHelpActivity extends BaseActivity {

  @BindView(R.id.toolBar_onBack)
  ImageView mOnBack;
  @BindView(R.id.toolBar_title)
  TextView mTitle;
  @BindView(R.id.et_input_suggestion)
  EditText mEtInputSuggestion;
  @BindView(R.id.tv_count)
  TextView mTvCount;
  @BindView(R.id.et_input_contact)
  EditText mEtInputContact;

  /**
   * Looked up with findViewById rather than bound, and used only to set its background.
   */
  private Toolbar mToolLayout;

  @Override
  protected int getContentId() {
    return R.layout.activity_issue_help;
  }

  @Override
  protected void initWidget() {
    super.initWidget();
    mOnBack.setImageResource(R.drawable.icon_back_white);
    mTitle.setText("问题反馈");
    mTitle.setTextColor(Color.WHITE);
    mToolLayout = findViewById(R.id.toolBar);
    mToolLayout.setBackgroundResource(R.color.colorBlue);
  }

  @Override
  protected void initClick() {
    super.initClick();
    mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Counts UTF-16 code units, so a character outside the basic plane, such as many emoji,
        // counts as 2.
        int count = charSequence.toString().length();
        // Past 150, the counter keeps its last shown value and the toast repeats on every change.
        // The text itself is not cut.
        if (count <= 150) {
          mTvCount.setText(count + "/150");
        } else {
          Toast.makeText(IssueHelpActivity.this, "150字以内", Toast.LENGTH_SHORT).show();
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });
  }

  @OnClick({R.id.toolBar_onBack, R.id.btn_commit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.toolBar_onBack:
        finish();
        break;
      case R.id.btn_commit:
        // Whitespace-only text counts as non-empty, because TextUtils.isEmpty checks only for null
        // or zero length.
        if (TextUtils.isEmpty(mEtInputSuggestion.getText().toString())) {
          Toast.makeText(IssueHelpActivity.this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(IssueHelpActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
          // Clearing the box fires onTextChanged with empty text, so the counter resets to
          // "0/150".
          mEtInputSuggestion.getText().clear();
          mEtInputContact.getText().clear();
        }
        break;
    }
  }
}
