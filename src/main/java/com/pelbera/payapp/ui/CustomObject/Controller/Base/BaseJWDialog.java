/*
 * Base full-screen dialog built on one shared layout with a title row, a scrolling body, a button
 * bar, a close button and a dimmed backdrop. The constructor inflates the binding and runs init,
 * which sets window flags and content and builds one weighted button per DialogBtnType. Each
 * button's id is its list index, so a click maps back to its type and goes to onButtonClick for
 * subclasses to override. onCreate adds keyboard insets to the body's padding, and subclasses put
 * their own views into the body through registCustomBody.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogBaseLayoutBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog기본 클래스
 */
public class BaseJWDialog extends Dialog {

    //--------------------------------------------------------------------------//
    protected LayoutInflater inflater = null;
    /**
     * Kept so registCustomBody can inflate body layouts with the dialog's context.
     */
    protected Context context = null;
    //--------------------------------------------------------------------------//

    protected ThemeController themeCont;
    /**
     * Replaced by the constructor argument, which can be null. Button clicks look up their type in
     * this list by view id, so it must stay aligned with the buttons that were built.
     */
    List< DialogBtnType > dialogBtnTypes = new ArrayList<>();
    protected DialogBaseLayoutBinding binding;

     public BaseJWDialog(@NonNull Context context, ThemeController themeController, List<DialogBtnType> buttonTypes) {
        // Uses the translucent no-title theme, so the layout's own backdrop fills the screen.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.themeCont = themeController;
        this.dialogBtnTypes = buttonTypes;
        // Inflated before init, because init sets this binding's root as the content and fills its
        // button bar.
        this.binding = DialogBaseLayoutBinding.inflate(LayoutInflater.from(context));
        init(buttonTypes);
     }

    protected void setTitle(String title) {
         // An empty title hides the whole title row, not just the text.
         if (StrLib.isEmptyStr(title)) binding.titleLl.setVisibility(View.GONE);
         else {
            binding.titleLl.setVisibility(View.VISIBLE);
            binding.titleTv.setText(title);
         }
    }


    /**
     * custom dialog 주요 환경구성 설정 함수
     */
    protected void init(List<DialogBtnType> btnTypeList) {
         //------------------------------------------------------------------//
        // 윈도우 설정을 합니다.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // A fresh LayoutParams replaces the window attributes. NOT_TOUCH_MODAL lets touches
        // outside the window reach the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.dimAmount = 0.5f;
        this.getWindow().setAttributes(layoutParams);
        // Resize mode lets the window shrink when the keyboard opens; onCreate then pads the
        // scroll view by the keyboard inset.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setContentView(binding.getRoot());

        makeButton(btnTypeList);

        // Tapping the backdrop or the close row dismisses the dialog without calling
        // onButtonClick.
        binding.backViewLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseJWDialog.this.dismiss();
            }
        });
        binding.closeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseJWDialog.this.dismiss();
            }
        });
    }

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);        // get value's as per the original dimensions
        // The original padding is captured once, so each inset callback adds the keyboard height
        // to the base value instead of piling up. For example, a bottom padding of 20 becomes 320
        // with a 300 px keyboard and returns to 20 when the keyboard closes.
        int oldLeftPadding = binding.mainScrollView.getPaddingLeft();
        int oldTopPadding = binding.mainScrollView.getPaddingTop();
        int oldRightPadding = binding.mainScrollView.getPaddingRight();
        int oldBottomPadding = binding.mainScrollView.getPaddingBottom();
        // set our listener
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            // update padding with the IME inset
            binding.mainScrollView.setPadding(oldLeftPadding, oldTopPadding+imeInsets.top, oldRightPadding,oldBottomPadding+ imeInsets.bottom);
            return insets;
        });
    }
    /**
     * 버튼 매크로 설정
     */
    void makeButton(List<DialogBtnType> btnTypeList) {

        // A null list hides the button bar. An empty list shows the bar with no buttons.
        if (btnTypeList == null) {
            //버튼이 비활성화 된경우
            binding.btnAreaLl.setVisibility(View.GONE);
            return;
        } else {
            binding.btnAreaLl.setVisibility(View.VISIBLE);
            // Clears old buttons so a repeated call does not duplicate them.
            binding.btnAreaLl.removeAllViews();

            int i = 0;
            for( DialogBtnType btnType : btnTypeList) {
                // The running index becomes the button id that the click handler uses to look the
                // type back up.
                binding.btnAreaLl.addView(this.createButton(btnType, i, btnTypeList.size()));
                i++;
            }

        }
    }

    /**
     * 버튼명에따라 생성
     *
     * @param buttonTypeEnum 버튼타입
     * @param id         버튼 인덱스
     * @param i           버튼타입 사이즈
     * @return
     */
    Button createButton(DialogBtnType buttonTypeEnum, int id, int i) {

        BtnData btnData = new BtnData(buttonTypeEnum);
        Button baseJWButton = new Button(this.getContext());
        // Every button gets MATCH_PARENT width and weight 1, so they share the bar evenly; two
        // buttons each take half.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(  LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        mParams.gravity = Gravity.CENTER_VERTICAL;
        mParams.weight = 1;
        // The dimension is read in pixels and truncated to an int, then applied as PX so it is not
        // scaled a second time.
        baseJWButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) this.getContext().getResources().getDimension(R.dimen.dialog_btn_font_size));
        baseJWButton.setTypeface(null, Typeface.BOLD);

        baseJWButton.setLayoutParams(mParams);
        // Ids are list positions 0, 1, 2 and so on within this dialog, not resource ids.
        baseJWButton.setId(id);
        baseJWButton.setText(btnData.dialogBtnType.getVal());
        // BtnData holds ThemeColor styleable indexes, which the theme controller turns into actual
        // colors.
        baseJWButton.setTextColor(themeCont.getColor(btnData.titleColor));
        baseJWButton.setBackgroundColor(themeCont.getColor(btnData.btnBackgroundColor));

        baseJWButton.setOnClickListener( new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                BaseJWDialog.this.onButtonClick(dialogBtnTypes.get(id));

            }
        });
        // 버튼 반환
        return baseJWButton;
    }

    /**
     * 버튼 클릭 이벤트
     * @param  buttonType
     */
    protected void onButtonClick(DialogBtnType  buttonType) {
        //본 함수는 override하여 사용가능
    }

    /***
     * 사용자 입맛대로 Body레이아웃 인플레이트 하는 함수
     * @param bodyResId 레이아웃 xml id
     * @return
     */
    protected View registCustomBody(int bodyResId) {
        // Inflating with a null parent means the root element's layout_ attributes are not applied
        // before the view is added to the body.
        View contentView = LayoutInflater.from(this.context).inflate(bodyResId, null);
         if( contentView != null ) binding.contentsLayoutLl.addView(contentView);
         return contentView;
    }

    protected void registCustomBody(View contentView) {
        if( contentView != null ) binding.contentsLayoutLl.addView(contentView);
    }
    /**
     * Swaps only the dialog layer's background, for subclasses that want the top area see-through.
     */
    public void setTransparentTopLayout() {
        binding.dialogLayerLl.setBackgroundResource(R.drawable.background_none);
    }

    /**
     * Maps a button type to its colors: INIT, CLOSE, CANCEL, PRINT_CANCEL, DISAGREE and AFTER get
     * white on black_two, and every other type gets white on strawberry.
     */
    public static class BtnData {

        DialogBtnType dialogBtnType;
        /** 버튼 text color **/
        int titleColor;
        /** 버튼 배경 색상 **/
        int btnBackgroundColor;

        public BtnData(DialogBtnType oButtonTypeEnum) {
            this.dialogBtnType = oButtonTypeEnum;
            if (oButtonTypeEnum == DialogBtnType.INIT
                    || oButtonTypeEnum == DialogBtnType.CLOSE
                    || oButtonTypeEnum == DialogBtnType.CANCEL
                    || oButtonTypeEnum == DialogBtnType.PRINT_CANCEL
                    || oButtonTypeEnum == DialogBtnType.DISAGREE
                    || oButtonTypeEnum == DialogBtnType.AFTER) {
                /**
                 * 기본 설정값
                 * 타 설정값 없고, button값을 enum으로 보내면됨.
                 *
                 * 후에 버튼값을 enum으로 받아올경우
                 * 각  case별로 여기에서 설정해주면,
                 * 각 화면마다 따로 switch문 설정하지 않아도 됨.
                 */
                this.titleColor = R.styleable.ThemeColor_white;
                this.btnBackgroundColor = R.styleable.ThemeColor_black_two;
            } else {
                this.titleColor = R.styleable.ThemeColor_white;
                this.btnBackgroundColor = R.styleable.ThemeColor_strawberry;
            }
        }
    }


}
