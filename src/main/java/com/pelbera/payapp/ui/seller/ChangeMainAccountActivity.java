/*
 * Lets a seller keep several saved login accounts and switch the active login to one of them.
 * onCreate builds the views and the database helper, then getData loads the group ids for the
 * logged-in user. getPageData fills the list from those groups, and getBaseJWAdapter wires row
 * events back into this activity. Registering checks the typed id and password, signs in once to
 * get a phone and hash, and stores them under groupId. Picking a row sets loginSelectMainAccount
 * and calls onLogin, which signs in with either the stored password or the stored hash.
 */
package com.pelbera.payapp.ui.seller;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.pelbera.payapp.DataBase.MainAccountDBHelper;
import com.pelbera.payapp.DataBase.data.DBMainAccount;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ReloadAccountInfoController;
import com.pelbera.payapp.databinding.ActivityChangeMainAccountBinding;
import com.pelbera.payapp.model.data.LoginReqData;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.SimpleObserverSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.seller.Adapter.MainAccountAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.MainAccountAdapterView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChangeMainAccountActivity extends Hilt_ChangeMainAccountActivity<DBMainAccount> {


    @Inject
    AccountInfo accountInfo;
    @Inject
    LoginSv loginSv;
    @Inject
    SimpleObserverSingleton simpleObserverSingleton;
    @Inject
    MySharedPref mySharedPref;
    @Inject
    ReloadAccountInfoController reloadAccountInfoController;
    private ActivityChangeMainAccountBinding binding;

    Context context = this;
    /**
     * One adapter instance lasts as long as the activity; getBaseJWAdapter replaces its items and
     * listener each time it is asked.
     */
    MainAccountAdapter mainAccountAdapter = new MainAccountAdapter();

    MainAccountDBHelper mainAccountDBHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChangeMainAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.str_change_main_title),false,false);

        // observStart is paired with observEnd in onDestroy, so observation lasts only while this
        // screen exists.
        SimpleObserverSingleton.observStart();
        binding.idEvg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE);
        binding.pwEvg.setInit(context, EditTextViewGroup.KeyInputType.PASSWORD, EditTextViewGroup.ViewType.UNDER_LINE);
        binding.registPaBtn.setOnClickListener(view -> registBtnAction());

        // The helper is built before getData runs, because getData and the later list,
        // registration and login steps all query it.
        mainAccountDBHelper = new MainAccountDBHelper(context,null);
        mainAccountDBHelper.logTable();

        onCreateView();

        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SimpleObserverSingleton.observEnd();
    }

    /**
     * groupIds holds every group found for the logged-in user and feeds the list. groupId is only
     * the first of them, and new registrations and duplicate checks use it.
     */
    List<String> groupIds;
    String groupId;

    /**
     * When the query returns no groups, groupId stays null and getFirstData is not called from
     * here. With groups [g1, g2], groupId becomes g1.
     */
    private void getData() {
        groupIds = mainAccountDBHelper.selectGroupIds(accountInfo.getLoginResultWithRestart().getLoginUserId());
        if(groupIds.size() != 0){
            groupId = groupIds.get(0);
            getFirstData();
        }

    }

    @Override
    public void getPageData() {
        // Rows come from all groups in groupIds at once, not only from groupId.
        addListData( mainAccountDBHelper.selectList( groupIds  ) );
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<DBMainAccount> page) {
        mainAccountAdapter.setItems( page.getContent() );
        // A delete reloads the list from the start through getFirstData, whether one row or all
        // rows were removed. A select stores the row first, because onLogin reads
        // loginSelectMainAccount instead of taking a parameter.
        mainAccountAdapter.setListner( new MainAccountAdapterView.IEventListner() {
            @Override
            public void onDelete(boolean isDeleteALL) {
                getFirstData();
            }

            @Override
            public void onSelect(DBMainAccount mainAccount) {
                loginSelectMainAccount = mainAccount;
                onLogin();
            }
        } );
        return mainAccountAdapter;
    }

    @Override
    public CommonListView getListView() {
        return binding.listView;
    }

    @Override
    public LinearLayout getNoDataView() {
        return binding.noDataArea;
    }


    /**
     * Checks run in a fixed order: the duplicate lookup in groupId, then the id length, then the
     * password length. So an already stored 3-character id gets the duplicate toast, not the id
     * dialog. Ids shorter than 4 characters and passwords shorter than 8 (seven characters, for
     * example) stop with a dialog before any network call.
     */
    public void registBtnAction() {

        String id = binding.idEvg.getText().toString();

        if (mainAccountDBHelper.selectOneData(groupId,id) != null) {
            CustomToast.customToast(context,"이미 등록된 아이디입니다.");
            return;
        }

        if (id.length() < 4) {
            DialogNormalText dialog = new DialogNormalText(context, themeCont, context.getString(R.string.noti), context.getString(R.string.idError), Collections.singletonList(DialogBtnType.DONE));
            dialog.show();
            return;
        }

        if (binding.pwEvg.getText().toString().length() < 8) {
            DialogNormalText dialog = new DialogNormalText(context, themeCont, context.getString(R.string.noti), context.getString(R.string.pwError), Collections.singletonList(DialogBtnType.DONE));
            dialog.show();
            return;
        }
        hideAllKeyboard();

        LoginReqData reqData = new LoginReqData();
        reqData.mainAccountLogin(context,id);

        // The password goes only into this sign-in call, as a char array. Only the phone and hash
        // from a successful result are saved.
        loginSv.sellerSignIn(context, reqData, binding.pwEvg.getText().toString().toCharArray(), new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if (result.isSuccess()) {
                    LoginResult loginResult = result.getData(LoginResult.class);

                    // A false insert result is treated as the account already existing. Only on
                    // success is the list reloaded and both input fields cleared, so after a
                    // failure the typed values stay for a retry.
                    if(new MainAccountDBHelper(context,null).insertDBMainAccount(groupId,id,loginResult.getPhone(),loginResult.getHash()) ){
                        getFirstData();

                        CustomToast.customToast(context,context.getString(R.string.registMainAccount));

                        binding.idEvg.setText("");
                        binding.pwEvg.setText("");
                    } else {
                        CustomToast.customToast(context,context.getString(R.string.existAccount));
                    }

                } else {
                    CustomToast.customToast(context,result.getMessage());
                }
            }
            @Override
            public void fail(AppResult result) {
                CustomToast.customToast(context,result.getMessage());
            }
        });
    }



    /**
     * The row last chosen in the list, set by the adapter listener just before onLogin, which
     * needs it to be non-null.
     */
    DBMainAccount loginSelectMainAccount;

    /** 로그인 */
    private void onLogin() {
        // The reset runs before either sign-in path, whether or not the switch then succeeds.
        reloadAccountInfoController.reset();

        // A row with no hash signs in with its decrypted stored password. On success, the returned
        // hash is passed to autoLoginSetting for that user id, and the screen finishes without
        // calling goMain.
        if (loginSelectMainAccount.getHash() == null || loginSelectMainAccount.getHash().isEmpty()) {
            LoginReqData reqData = new LoginReqData();
            reqData.mainAccountLogin( context , loginSelectMainAccount.getUserId());

            loginSv.sellerSignIn(context, reqData, loginSelectMainAccount.getDecryptPw(context).toCharArray(), new RestCallback<AppResult>() {
                @Override
                public void success(AppResult result) {
                    if (result.isSuccess()) {

                        LoginResult loginResult = result.getData(LoginResult.class);

                        mainAccountDBHelper.autoLoginSetting(loginSelectMainAccount.getUserId(), loginResult.getHash());

                        loginSv.setLoginSuccess(true, loginResult);
                        CustomToast.customToast(context,context.getString(R.string.successLogin));
                        finish();
                    } else {
                        CustomToast.customToast(context,result.getMessage());
                    }
                }

                @Override
                public void fail(AppResult result) {
                    CustomToast.customToast(context,result.getMessage());
                }
            });
        } else {

            // The current main id and hash are saved first so that both the unsuccessful-result
            // callback and the fail callback can write them back, leaving the stored login as it
            // was when the switch fails. On success the new values stay, and the app moves to the
            // main screen before finishing.
            String beforeMainId = mySharedPref.getMainId();
            String beforeHash = mySharedPref.getIv();

            mySharedPref.setMainId(loginSelectMainAccount.getUserId());
            mySharedPref.setIv(loginSelectMainAccount.getHash());

            loginSv.sellerSignInAuto( context, new RestCallback<AppResult>() {
                @Override
                public void success(AppResult result) {
                    if (result.isSuccess()) {
                        LoginResult data = result.getData(LoginResult.class);
                        loginSv.setLoginSuccess(true,data);
                        activityMoveCont.goMain(context);

                        finish();
                    } else {
                        mySharedPref.setMainId(beforeMainId);
                        mySharedPref.setIv(beforeHash);
                        CustomToast.customToast(context,result.getMessage());
                    }
                }
                @Override
                public void fail(AppResult result) {
                    mySharedPref.setMainId(beforeMainId);
                    mySharedPref.setIv(beforeHash);
                    CustomToast.customToast(context,result.getMessage());
                }
            } );
        }

    }


}
