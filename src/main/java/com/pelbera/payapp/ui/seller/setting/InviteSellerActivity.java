/*
 * Shows a seller-invite screen with six share buttons, each sending the invite link through a
 * different channel. onCreate inflates the view binding and routes every button to
 * ViewChagneAction, which picks a share method by the clicked view id. The share methods read the
 * shared constants for the link, the title and the image, and they use the activity as the context
 * for intents, dialogs and toasts. The Kakao share and the story post run through asynchronous SDK
 * callbacks, so their results arrive later as a started activity or a toast.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.kakao.sdk.link.LinkClient;
import com.kakao.sdk.story.StoryApiClient;
import com.kakao.sdk.story.model.Story;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.FeedTemplate;
import com.kakao.sdk.template.model.Link;
import com.kakao.sdk.user.UserApiClient;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivitySettingInviteBinding;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import dagger.hilt.android.AndroidEntryPoint;

//가맹점 초대하기

@AndroidEntryPoint
public class InviteSellerActivity extends Hilt_InviteSellerActivity {
    /**
     * Invite link used by every channel; the text-based shares append it after the invite message,
     * separated by a blank line.
     */
    private final String PAYAPP_URL = "https://www.invite-shop.example";
    /**
     * Preview image used only by the share dialog in openFacebook; the Kakao feed in openKakao
     * passes its own image URL inline.
     */
    private final String IMAGE_URL = "http://lh3.googleusercontent.com/KiCw0dpJZhRxzvLRli2Edta1xQa0lKkkPMoPWLE-EdEnxJry_PLqwlyOIskCtdVsXHyZ=w300";
    /**
     * Used as the share-dialog title and as the label of the copied clipboard entry.
     */
    private final String SEND_TITLE = "PAYAPP";

    /**
     * Set to this activity in onCreate; openFacebook casts it to Activity, so it must keep holding
     * the activity itself.
     */
    Context context;
    private ActivitySettingInviteBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        binding = ActivitySettingInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.invate_seller_title), false, false);

        // All six buttons share one handler, so a new button needs both a listener here and a
        // matching branch in ViewChagneAction.
        binding.kakaoBtn.setOnClickListener(v -> ViewChagneAction(v));
        binding.smsBtn.setOnClickListener(v -> ViewChagneAction(v));
        binding.bandBtn.setOnClickListener(v -> ViewChagneAction(v));
        binding.kakaoStoryBtn.setOnClickListener(v -> ViewChagneAction(v));
        binding.facebookBtn.setOnClickListener(v -> ViewChagneAction(v));
        binding.urlCopyBtn.setOnClickListener(v -> ViewChagneAction(v));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    //====================================================================================================
    //클릭이벤트 셋팅
    //====================================================================================================
    public void ViewChagneAction(View v) {
        // A view id that matches none of the branches does nothing.
        if(v.getId() == R.id.kakaoBtn) openKakao();
        else if(v.getId() == R.id.smsBtn) openSms();
        else if(v.getId() == R.id.bandBtn) openBand();
        else if(v.getId() == R.id.kakaoStoryBtn) openKakaoStory();
        else if(v.getId() == R.id.facebookBtn) openFacebook();
        else if(v.getId() == R.id.urlCopyBtn) openCopyUrl();
    }

    //카카오 오픈링크
    private void openKakao() {
        // The same invite URL is passed for both link targets the Kakao Link takes.
        Link link = new Link(PAYAPP_URL, PAYAPP_URL);
        String customMsg = getString(R.string.payappInviteMsg);
        // The two 300 values are the image width and height given to the feed content.
        Content content = new Content("페이앱에 초대합니다.", "https://lh3.googleusercontent.com/KiCw0dpJZhRxzvLRli2Edta1xQa0lKkkPMoPWLE-EdEnxJry_PLqwlyOIskCtdVsXHyZ=w300", link, customMsg, 300, 300);
        FeedTemplate contents = new FeedTemplate(content);

        // defaultTemplate is asynchronous; the callback gets either an error, which is only logged
        // with no message to the user, or a result whose intent must be started to finish the
        // share.
        LinkClient.getInstance().defaultTemplate(context, contents, null, (linkResult, error) -> {
            if (error != null) {
                Log.e("TAG", "카카오링크 보내기 실패", error);
            } else if (linkResult != null) {
                context.startActivity(linkResult.getIntent());

                Log.w("TAG", "Warning Msg: " + linkResult.getWarningMsg());
                Log.w("TAG", "Argument Msg: " + linkResult.getArgumentMsg());
            }
            // Returns null because the SDK callback is a Kotlin function type whose Unit result
            // Java must return as an object.
            return null;
        });
    }

    //문자보내기 오픈링크
    private void openSms() {
        // ACTION_SENDTO with an empty smsto: target leaves the choice of recipient to the SMS app;
        // the message travels in the sms_body extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", getString(R.string.payappInviteMsg) + "\n\n" + PAYAPP_URL);
        startActivity(intent);
    }

    //밴드 커스텀 링크
    private void openBand() {
        PackageManager pm = context.getPackageManager();
        // A non-null launch intent is only a check that the package is installed; the share itself
        // is a separate ACTION_SEND intent bound to that package.
        Intent contain_intent = pm.getLaunchIntentForPackage("com.nhn.android.band");
        if(contain_intent != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.payappInviteMsg) + "\n\n" + PAYAPP_URL);
            intent.setPackage("com.nhn.android.band");
            startActivity(intent);
        }
        else {
            // When the package is missing, this opens its store page instead, so the user can
            // install it and press the button again.
            String appUrl = "market://details?id=com.nhn.android.band";      // play store -> app link
            SystemLib.openWeb(context, appUrl);
        }
    }

    //카카오스토리 오픈링크
    private void openKakaoStory() {
        // Story sharing chains three asynchronous calls: log in through KakaoTalk, fetch link info
        // for the invite URL, then post that link publicly with empty text. Each step runs only
        // when the step before it returned a non-null result.
        UserApiClient.getInstance().loginWithKakaoTalk(context, (oAuthToken, error) -> {
            if (oAuthToken != null) {
                StoryApiClient.getInstance().linkInfo(PAYAPP_URL, (linkInfo, linkInfoError) -> {
                    if (linkInfo != null) {
                        StoryApiClient.getInstance().postLink(linkInfo, "", Story.Permission.PUBLIC, (storyPostResult, storyPostError) -> {
                            if (storyPostResult != null) {
                                CustomToast.customToast(context, "카카오 스토리에 공유되었습니다.");
                            }

                            if (storyPostError != null) {
                                CustomToast.customToast(context, "공유 실패");
                            }
                            return null;
                        });
                    }
                    // A null linkInfo ends the chain silently, with no toast.
                    return null;
                });
            }

            // Only a login error is toasted; a failed link-info fetch shows nothing.
            if(error != null) {
                CustomToast.customToast(context, "카카오톡을 확인해 주세요.");
            }
            return null;
        });
    }

    //페이스북 오픈링크
    private void openFacebook() {
        // The SDK is initialised and app activation is logged on every press, just before the
        // share content is built.
        FacebookSdk.sdkInitialize(context);
        AppEventsLogger.activateApp(context);

        ShareLinkContent content = new ShareLinkContent.Builder().setContentDescription(getString(R.string.payappInviteMsg))
                .setContentTitle(SEND_TITLE)
                .setContentUrl(Uri.parse(PAYAPP_URL))
                .setImageUrl(Uri.parse(IMAGE_URL))
                .build();

        // The cast holds because context was set to this activity in onCreate.
        ShareDialog.show((Activity)context, content);
    }

    private void openCopyUrl() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(SEND_TITLE, PAYAPP_URL);
        clipboard.setPrimaryClip(clip);
        // The toast appears only if the clipboard reports a clip after the set.
        if(clipboard.hasPrimaryClip()) {
            CustomToast.customToast(context, context.getString(R.string.str_copy_url));
        }
    }
}
