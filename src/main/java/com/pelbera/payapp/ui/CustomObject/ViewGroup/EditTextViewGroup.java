package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupEditTextBinding;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.ValidationLib;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 좌측에 title 이 붙어있는  textEdit 컴포넌트
 * ANDROID XML 의 textEdit 처럼 사용 가능하다.
 * textEdit 사용법에서 title 과 hint 만 추가하여 사용함.
 * xml 에서 사용시에 ATTR 에 작성하여 title 과 hint 를 설정할수 있다.
 */
public class EditTextViewGroup extends BaseJWLinearLayout {

    /**
     * setInputType switches on ordinal(), so the order of these constants is part of the contract.
     * Inserting or reordering values shifts every case there; TEXT (ordinal 1) has no case and
     * keeps the previous input type.
     */
    public enum KeyInputType { NONE, TEXT, NUM, PHONE, NORMAL_PRICE, PRICE, EMAIL, PASSWORD, LOGIN_PASSWORD, GOOD_PRICE, BUSINESSSTORE_NUMBER }
    public enum ViewType { NONE, UNDER_LINE, ALL_UNDER_LINE, BORDER }

    /**
     * Used when the XML gives no maxLength, so maxLength is never null after construction and init
     * always installs a length filter.
     */
    Integer DEFAULT_LENGTH = 1000;

    Context context;
    private ViewGroupEditTextBinding binding;
    KeyInputType keyInputType;
    ViewType viewType;

    final int maxLengthOfData = 20;
    CurrencyUnitType currencyUnitType = CurrencyUnitType.KRW;

    private Integer maxLength = null;
    private String title = null;
    private Integer titleWidth = null;
    private String hint;
    private boolean isEnable = true;
    private boolean gravityRight = false;


    private boolean isUseEnter = false;


    String numberFormatStr = "";
    int padding = 0;

    public EditTextViewGroup(Context context, AttributeSet attr) {
        super(context, attr);

        this.context = context;
        binding = ViewGroupEditTextBinding.inflate(LayoutInflater.from(context), this , true);

        // Each attribute falls back to its default when absent: maxLength 1000, titleWidth 70 dp,
        // enabled, left gravity, padding 0 dp.
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.CommonAttr);
        maxLength = typedArray.getInteger(R.styleable.CommonAttr_maxLength, DEFAULT_LENGTH);
        title = typedArray.getString(R.styleable.CommonAttr_titleStr);
        titleWidth = typedArray.getInteger(R.styleable.CommonAttr_titleWidth, 70);
        hint = typedArray.getString(R.styleable.CommonAttr_hint);
        isEnable = typedArray.getBoolean(R.styleable.CommonAttr_isEnable, true);
        gravityRight = typedArray.getBoolean(R.styleable.CommonAttr_gravityRight, false);
        padding = typedArray.getInt(R.styleable.CommonAttr_padding, 0);
        typedArray.recycle();

        binding.textEt.setOnFocusChangeListener( (v, hasFocus) ->{
            focusChangedOnHelloTextViewAction(v, hasFocus);
        });

        binding.deleteIv.setOnClickListener( (v)->{
            deleteIvAction();
        });


        // 텍스트 입력란이 변경될때 사용
        binding.textEt.addTextChangedListener( new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Arguments are reordered to match the handler's (lengthBefore, start, count)
                // signature; onTextChanged delivers (start, before, count).
                onTextChangesOnHelloTextViewAction(s , binding.textEt, before,start, count);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Runs after all attributes are read and listeners attached, so the filters, title, hint
        // and padding it applies come from the XML values.
        init();
    }

    /**
     * 필수 입력인경우 string ( * ) 강조 한다.
     * 초기 설정시 false 이므로 true 입려해야 ui 적용됨.
     * @param isNeeded
     */
    public void useStar(boolean isNeeded){
        // Makes the title area visible even when no title was set, so the star can show on its
        // own.
        binding.titleAreaLl.setVisibility(VISIBLE);
        binding.starTv.setVisibility(isNeeded? VISIBLE : GONE);
    }

    /**
     * 타이틀로 적용된 부분이 한줄 이상으로 보일때 사용함.
     */
    public void useMultiLine(){
        binding.titleTv.setGravity(Gravity.TOP | Gravity.LEFT); //멀티라인 경우.
        binding.starTv.setGravity(Gravity.TOP | Gravity.LEFT); //멀티라인 경우.
        binding.textEt.setSingleLine(false);
        binding.textEt.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        binding.textEt.setVerticalScrollBarEnabled(true);


        binding.textEt.setGravity(Gravity.TOP | Gravity.LEFT); //멀티라인 경우.
        // 스크롤 시 부모 뷰가 터치 이벤트를 가로채지 않도록 함
        binding.textEt.setOnTouchListener((v , ev)->{
            // Keeps a scrolling parent from taking the gesture while the multi-line text scrolls.
            // Returning false lets the EditText still handle the touch itself.
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

    }

    /**
     * 입력된 글자수를 " / 500" 형식으로 표시한다.
     */
    public void useTextCount(){
        binding.textEtCntTv.setVisibility(VISIBLE);

        // Each call adds another watcher. The counter always shows length over a fixed 500, which
        // is unrelated to the maxLength filter (1000 by default).
        binding.textEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.textEtCntTv.setText(binding.textEt.getText().length() + " / " +  500 ) ;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * currencyUnitType, listener and isUseEnter must be assigned before setInputType, because the
     * price mode reads currencyUnitType when it is applied.
     */
    public void setInit(Context context , KeyInputType keyInputType  , ViewType viewType  ) {
        this.context = context;
        setInputType( keyInputType);
        setViewType(viewType);
    }
    public void setInit(Context context , KeyInputType keyInputType  , ViewType viewType , CurrencyUnitType currencyUnitType ) {
        this.context = context;
        this.currencyUnitType = currencyUnitType;
        setInputType( keyInputType);
        setViewType(viewType);
    }

    public void setInit(Context context , KeyInputType keyInputType  , ViewType viewType , IEventListener listener  ) {
        this.context = context;
        this.listener = listener;
        setInputType( keyInputType);
        setViewType(viewType);
    }
    public void setInit(Context context , String text,  KeyInputType keyInputType  , ViewType viewType  , IEventListener listener) {
        setInit(context, keyInputType, viewType, listener);
        setText(text);
    }

    public void setInit(Context context , String text,  Boolean isStar, KeyInputType keyInputType  , ViewType viewType  , IEventListener listener) {
        setInit(context, keyInputType, viewType, listener);
        setText(text);
        useStar(isStar);
    }
    /**
     * isUseEnter is read when a key arrives, not when the listener is installed.
     */
    public void setInit(Boolean isUseEnter, Context context , KeyInputType keyInputType  , ViewType viewType  , IEventListener listener) {
        this.isUseEnter = isUseEnter;
        setInit(context, keyInputType, viewType, listener);
    }

    public void setInit(Context context , KeyInputType keyInputType  , ViewType viewType , CurrencyUnitType currencyUnitType , IEventListener listener) {
        this.context = context;
        this.currencyUnitType = currencyUnitType;
        this.listener = listener;
        setInputType( keyInputType);
        setViewType(viewType);
    }

    /**
     * isEnable also decides whether the delete button appears when text changes.
     */
    public void setInit(Context context , KeyInputType keyInputType  , ViewType viewType , CurrencyUnitType currencyUnitType , boolean isEnable, IEventListener listener) {
        this.context = context;
        this.currencyUnitType = currencyUnitType;
        this.isEnable = isEnable;
        binding.textEt.setEnabled(this.isEnable);
        this.listener = listener;
        setInputType( keyInputType);
        setViewType(viewType);
    }
    public void setKeyInputType(KeyInputType keyInputType){
        this.setInputType( keyInputType);
    }


    /**
     * Custom 설정들 초기 셋팅
     */
    public void init(){

        // In the price modes, priceModeSetting later replaces this whole filter array, so
        // maxLength no longer applies there.
        if ( maxLength != null  ){
            binding.textEt.setFilters(new InputFilter[] {new InputFilter.LengthFilter( maxLength)});
        }

        if (title != null) {
            binding.titleAreaLl.setVisibility(VISIBLE);
            binding.titleTv.setText(title);
        }else{
            binding.titleAreaLl.setVisibility(GONE);
        }

        if (titleWidth != null){
            ViewGroup.LayoutParams layoutParams  = binding.titleAreaLl.getLayoutParams();
            layoutParams.width = (int) EtcLib.convertDpToPixel(titleWidth, context);
            binding.titleAreaLl.setLayoutParams(layoutParams);
        }

        if (hint != null) setHint(hint);

        binding.textEt.setEnabled(isEnable);

        if(gravityRight){
            binding.textEt.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }

        Resources r = getResources();
        DisplayMetrics dm = r.getDisplayMetrics();
        // The padding attribute is in dp. For example, 16 dp at density 2.625 rounds to 42 px on
        // the left and right.
        int pd = Math.round(padding * dm.density);
        binding.mainLl.setPadding(pd,0,pd,0);

    }

    /**
     * title, hint 설정
     * @param title 왼쪽에 들어가는 파라메터
     * @param hint edit 텍스트 안에 들어가는 hint 파라메터
     */
    public void setInfo(String title, String hint){
        binding.titleAreaLl.setVisibility(VISIBLE);
        binding.titleTv.setText(title);
        setHint(hint);
    }

    /**
     * edittxt 의 힌트 설정
     * @param hint
     */
    public void setHint(String hint){
        binding.textEt.setHint(hint);
    }

    /**
     * title 들어가는 영역의 width. dp 값을 px 로 변경해서 적용해줌.
     * @param width
     */
    public void setWidth(int width){
        // Example: 70 dp at density 3.0 gives 210 px. The params object is changed in place and
        // takes effect on the next layout pass.
        binding.titleAreaLl.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
    }

    void setViewType(ViewType viewType){

        this.viewType = viewType;
        // Hides the line view before choosing a type, so switching to NONE or BORDER leaves no
        // underline from an earlier call.
        binding.etUnderlineView.getRoot().setVisibility(GONE);

        if( viewType == ViewType.UNDER_LINE) {
            binding.etUnderlineView.getRoot().setVisibility(VISIBLE);
        }
        else if( viewType == ViewType.BORDER) {
            binding.containerLl.setBackgroundResource(R.drawable.very_light_pink_five_line_radius);
        }
        else if ( viewType == ViewType.ALL_UNDER_LINE) {
            binding.allUnderlineView.getRoot().setVisibility(VISIBLE);
        }
    }



    void setInputType(KeyInputType keyInputType){
        this.keyInputType = keyInputType;
        binding.wonTv.setVisibility(GONE);
        // Resets the text size and currency label before each mode, so switching away from a price
        // mode drops the 15 dp size and the label.
        binding.textEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);

        switch (keyInputType.ordinal()) {
            case 0: // none
                binding.textEt.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.textEt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font12Size));
                break;
            case 2: //number
                binding.textEt.setInputType(InputType.TYPE_CLASS_PHONE );
                break;
            case 3: //phone
                binding.textEt.setInputType(InputType.TYPE_CLASS_NUMBER );
                break;
            case 4: //normal price
                priceModeSetting();
                break;
            case 5: // price
                priceModeSetting();
                break;

            case 6: //email
                binding.textEt.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS  );
                break;
            case 7: //password
                binding.textEt.setInputType(InputType. TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD );
                break;
            case 8: // login password
                binding.textEt.setInputType(InputType. TYPE_CLASS_TEXT |InputType.TYPE_TEXT_VARIATION_PASSWORD );
                break;
            case 9: // good price
                priceModeSetting();
                break;
            case 10: //사업자등록번호
                binding.textEt.setInputType(InputType.TYPE_CLASS_NUMBER   );
                break;

            default:
                break;
        }

        // Clears the EditText's own background, leaving the underline or border chosen in
        // setViewType as the only decoration.
        binding.textEt.setBackground(null);


        // 이곳에 엔터 리스너 설정

        binding.textEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // On ACTION_DOWN, Enter is consumed (returns true) unless isUseEnter is set.
                // ACTION_UP and other keys pass through.
                if ((event.getAction() == event.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return  isUseEnter ? false : true; // 엔터 사용 허용시 false 처리  하며 허용 아니면 true 처리
                }
                return false;
            }
        });
    }

    /**
     * 오른쪽 값으로 설정할때 사용
     * @param isUseGravityRight
     */
    public  void setGravity( boolean isUseGravityRight){
        if (isUseGravityRight)  binding.textEt.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }
    /**
     * 가격 입력 편하게 함.
     */
    private void priceModeSetting(){

        // The 11-character limit counts grouping commas. For example, "99,999,999" is 10
        // characters.
        binding.textEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), filterGoodPrice});

        binding.textEt.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        binding.wonTv.setVisibility(VISIBLE);

        if (currencyUnitType == CurrencyUnitType.KRW) {
            binding.wonTv.setText( context.getString(R.string.won));

            if( StrLib.isEmptyStr( hint) )
                setHint("0");

            // A currency other than KRW or USD sets no label text, no hint and no input type.
            binding.textEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL );

        } else if (currencyUnitType == CurrencyUnitType.USD) {
            binding.wonTv.setText( context.getString(R.string.dallar) );

            if( StrLib.isEmptyStr( hint) )
                setHint( "0.00" );

            binding.textEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL  );
        }

        // themeCont comes from BaseJWLinearLayout.
        binding.textEt.setTextColor(themeCont.getColor(R.styleable.ThemeColor_strawberry));
        binding.textEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15 );
    }


    /// 포커스 여부에 따라 밑줄 색상을 변경함.
    void focusChangedOnHelloTextViewAction(View view, boolean hasFocus){

        // Only the underline types react to focus; NONE and BORDER ignore it.
        if ( viewType == ViewType.UNDER_LINE) {
            if(hasFocus){
                binding.etUnderlineView.getRoot().setBackgroundColor(context.getResources().getColor(R.color.strawberry));
            }else{
                binding.etUnderlineView.getRoot().setBackgroundColor(context.getResources().getColor(R.color.very_light_pink));
            }
        }
        else if (viewType == ViewType.ALL_UNDER_LINE){
            if(hasFocus){
                binding.allUnderlineView.getRoot().setBackgroundColor(context.getResources().getColor(R.color.strawberry));
            }else{
                binding.allUnderlineView.getRoot().setBackgroundColor(context.getResources().getColor(R.color.very_light_pink));
            }
        }

    }

    /**
     * 필드 입력란의 연결된 삭제 버튼 눌렀을때의 동작 정의
     */
    public void deleteIvAction(){

        // Clearing the text also fires the TextWatcher, so for non-price types the listener can
        // receive "" twice.
        binding. textEt.setText("");
        binding.deleteIv.setVisibility(GONE);
        if (listener != null){
            listener.getText(binding.textEt.getText().toString());
        }
    }


    /**
     * 텍스트 변경 내용을 전달하는 리스너
     */
    public interface IEventListener   {
        void getText(String text);
    }

    /**
     * 텍스트 입력할때 동작을 설정하는곳
     *
     * @param s  글자가 입력된 값 ex)asdf
     * @param et 글자가 적용되는 edittext 객체
     * @param lengthBefore 바뀌기전 글자의 길이
     * @param start 글자 시작 시점
     * @param count 추가된 글자의 수 ex) text = asdf    s = asdfg 면 count 는 1
     */
    void onTextChangesOnHelloTextViewAction(CharSequence s, TextView et , int lengthBefore , int start ,  int count){

        String str = s.toString();

        if(binding.textEt.getId() == R.id.textEt) {

            // The delete button is shown only while the text is non-empty and the field is
            // enabled.
            if (s.length() == 0) {

                Boolean b = true;
                binding.deleteIv.setVisibility(GONE);
            } else {

                if(isEnable) {
                    binding.deleteIv.setVisibility(VISIBLE);
                }

                if (keyInputType == KeyInputType.PHONE && ValidationLib.checkPhone(s.toString()) == false  ) {
                    Boolean b = true;
                    if (s.toString() == null || s.toString().isEmpty()) b = false;

                } else if (keyInputType == KeyInputType.NONE) {
                    Boolean b = true;
                } else if (keyInputType == KeyInputType.NUM && StrLib.checkNumber(s.toString()) == false) {
                    Boolean b = true;

                } else if (keyInputType == KeyInputType.BUSINESSSTORE_NUMBER && ValidationLib.checkbusinesStoreNumber(s.toString()) == false) {
                    Boolean b = true;

                } else if (keyInputType == KeyInputType.EMAIL && ValidationLib.checkEmail(s.toString()) == false) {
                    Boolean b = true;

                } else if (keyInputType == KeyInputType.PASSWORD && ValidationLib.checkPwd(s.toString()) == false) {
                    Boolean b = true;
                }
                else if (keyInputType == KeyInputType.LOGIN_PASSWORD && ValidationLib.checkPwd(s.toString()) == false) {
                    Boolean b = true;
                }

                else if (keyInputType == KeyInputType.GOOD_PRICE && ValidationLib.checkGoodPrice(currencyUnitType , StrLib.onlyInt(s.toString())) == false) {
                    Boolean b = true;
                }

                  else if (( keyInputType == KeyInputType.PRICE ) &&
                            ((ValidationLib.checkMinGoodPrice(currencyUnitType , StrLib.onlyInt(s.toString())) == false ) || s.toString().isEmpty())
                        ) {
                    Boolean b = true;

                }
                else {
                    Boolean b = false;
                }
            }
        }

        // Price formatting happens only inside this block, so without a listener the price text
        // keeps no grouping commas.
        if ( listener != null) {

            if (keyInputType == KeyInputType.PRICE || keyInputType == KeyInputType.GOOD_PRICE ) {

                // setText(numberFormatStr) below runs this watcher again. The equality check stops
                // that second pass from formatting and notifying a second time.
                if( str.equals(numberFormatStr) || str == null || str.isEmpty() ) {
                    /// 값이 바뀐 상황에만 변화되게 처리.
                }
                else{

                    // Groups digits by three and keeps at most two decimals. For example, 1234567
                    // becomes "1,234,567".
                    DecimalFormat df = new DecimalFormat("###,###.##");

                    if( currencyUnitType == CurrencyUnitType.KRW){
                        str = str.replaceAll(",","");
                        // Commas are stripped before parsing. For example, the text "12,3456"
                        // becomes "123,456".
                        numberFormatStr = df.format(Long.parseLong( str));
                    }
                    else if (currencyUnitType == CurrencyUnitType.USD){
                        // A leading dot replaces the whole text with "0.", which the next branch
                        // shows as "0." and reports as "0".
                        if( str.startsWith(".") ) str = "0."; // .을 처음 입력한경우
                        if(str.endsWith("."))
                        {
                            // A trailing dot is kept only for display. For example, "1234." shows
                            // as "1,234." and the listener receives "1234".
                            numberFormatStr = df.format(Double.parseDouble(str.replaceAll(",", "").replaceAll("\\.", ""))) + ".";
                            str = str.replaceAll(",", "").replaceAll("\\.", "");

                        } else {
                            str = str.replaceAll(",", "");
                            numberFormatStr =  str;
                            // For example, "1234.5" becomes "1,234.5". Typed decimals, zeros too, are kept up
                            // to two, so "1.0" stays "1.0" and "1.05" can be typed.
                            if (str.contains(".")) df.setMinimumFractionDigits(Math.min(2, str.length() - str.indexOf(".") - 1));
                            numberFormatStr = df.format(Double.parseDouble(str));
                        }
                    }

                    binding.textEt.setText(numberFormatStr); /// edittext 반영
                    // setText moves the cursor to the start, so it is put back at the end.
                    binding.textEt.setSelection(numberFormatStr.length());
                    // The listener gets the value without grouping commas, not the displayed text.
                    listener.getText(str); /// 응답처리

                }


            } else {
                listener.getText(str);
            }


        }
    }
    /**
     * For KRW, an inserted chunk is kept only if every character is a digit or comma; otherwise
     * the whole chunk is dropped. USD passes everything through, and any other currency rejects
     * all input.
     */
    protected InputFilter filterGoodPrice = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if( currencyUnitType == CurrencyUnitType.KRW){

            if (source.toString().matches("[0-9,]+"))
                return source;
            else
                return "";
        }
            else if (currencyUnitType == CurrencyUnitType.USD) {
                return source;
            }
            else
                return "";
        }
    };

    /**
     * 입력한 데이터 set
     * @param text
     */
    public void setText(String text){
        // Null or empty input clears the field and hides the delete button.
        if ( !StrLib.isEmptyStr(text)) {
            binding.textEt.setText(text);

            binding.textEt.setSelection(text.length());
            if (isEnable) {
                binding.deleteIv.setVisibility(VISIBLE);
            }
        }
        else {
            binding.textEt.setText("");
            binding.deleteIv.setVisibility(GONE);
        }
    }

    /**
     * 텍스트 내용 설정하는곳
     * @param text
     * @param isChange = true, 리스너 동작 (보통 다른 RECEIPT 나 CARD 의 컴포넌트와 상호 동작이 되어야 할때. )
     *                   false 상호 동작 없는 텍스트 설정 (잘못된 값을 리셋하는 경우 일때)
     */
    public void  setText(String text,boolean isChange){

        // The TextWatcher still runs during setText and may notify the listener itself. isChange
        // only controls the extra call below.
        setText(text);

        if (isChange && listener!= null) listener.getText(binding.textEt.getText().toString()); ///응답처리
    }


    /**
     * 텍스트 수정 가능 여부와 오른쪽 삭제 버튼 표시 설정
     * @param isEnable
     */
    public void setEditTextEnabled(boolean isEnable){
        this.isEnable = isEnable;
        binding.textEt.setEnabled(isEnable);
        // When enabled, the delete button becomes visible even if the field is empty.
        binding.deleteIv.setVisibility(isEnable ? VISIBLE : GONE);

    }

    /**
     * 편집된 텍스트 변수 반환
     */
    public String getText(){
        // Price types return the value without grouping commas. For example, "1,234" returns
        // "1234".
        if( keyInputType == KeyInputType.GOOD_PRICE || keyInputType == KeyInputType.PRICE)
            return binding.textEt.getText().toString().replace(",","");
        else
            return binding.textEt.getText().toString();
    }

    /**
     * Stays null until a setInit overload that takes a listener is called.
     */
    private IEventListener listener = null;


    public void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.textEt.getWindowToken(), 0);
    }

    public interface EventListener{
        void showInstallment(boolean isInstallment);
    }


    private String getFormatedAmount(int amount){

        if( currencyUnitType == CurrencyUnitType.KRW)
            return NumberFormat.getNumberInstance(Locale.KOREA).format(amount);
        else if(currencyUnitType == CurrencyUnitType.USD)
            return NumberFormat.getNumberInstance(Locale.US).format(amount);
        else
            return NumberFormat.getNumberInstance(Locale.getDefault()).format(amount);
    }
}
