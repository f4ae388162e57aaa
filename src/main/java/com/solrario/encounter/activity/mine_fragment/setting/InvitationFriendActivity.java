/*
 * Invitation screen whose share button copies a fixed invite link to the system clipboard and
 * confirms this with a toast. The back row closes the screen.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;

import butterknife.OnClick;

import com.app.tools.utils.ToastUtil;
import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

/**
 * 邀请好友
 */
public class InvitationFriendActivity extends BaseActivity {
    /**
     * This link is the exact plain text placed on the clipboard.
     */
    private String mInviteurl = "http://app.example/tuiguang.html";

    @Override
    protected int getResLayout() {
        return R.layout.activity_invitation_friend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.rl_return_back)
    void onClick_rl_return_back() {
        finish();
    }

    @OnClick(R.id.btn_share)
    void onClick_btn_share() {
        // The clipboard's previous primary clip is replaced, and the text is labelled INVITEURL.
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData textCd = ClipData.newPlainText("INVITEURL", mInviteurl);
        cm.setPrimaryClip(textCd);
        ToastUtil.showToast(this, "邀请链接已复制到剪切板中!");
    }

}
