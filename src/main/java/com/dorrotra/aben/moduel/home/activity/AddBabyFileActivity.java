/*
 * Collects a child record: name, age, class, gender and school. Text watchers on the name and
 * class boxes and a gender listener copy input into private fields through static accessors, and
 * the school comes back from a child screen in onActivityResult. inputOver checks the fields in a
 * fixed order and shows a toast for the first one missing. The ensure button is handled by
 * AddBabyFileEnsureClickListener, which gets the activity. The token, addressid and peopleType are
 * available to it through the same accessors.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.LoadingDialog;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import android.text.TextUtils;
import android.content.Context;

public class AddBabyFileActivity
  extends BaseActivity
{
  /**
   * Read from shared preferences in initDatas. It is an empty string when nothing is stored.
   */
  private String addressid;
  private String age;
  private String clasz;
  private Handler handler;
  private HttpRequestUtils httpRequestUtils;
  private LoadingDialog loadingDialog;
  private EditText mEtAge;
  private EditText mEtClass;
  private EditText mEtName;
  private ImageView mIVSchool;
  private ImageView mIvReturn;
  private RadioGroup mRgGender;
  private RelativeLayout mRlSchool;
  private TextView mTvSchool;
  private Button mBtnEnsure;
  private String name;
  /**
   * Fixed at 1 in initDatas. AddHealthFileActivity sends 2 for the same key.
   */
  private int peopleType;
  private String school;
  /**
   * Stays 0 until the gender group fires. After that it is 1 for rb_boy and 2 for any other
   * checked id.
   */
  private int sex;
  private SharedPreferences share;
  /**
   * Starts null. Only setToken writes it.
   */
  private String token;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2715, 2716, 2717, 2718, 2719, 2720 });
  }
  
  static int getSex(AddBabyFileActivity activity)
  {
    return activity.sex;
  }
  
  /**
   * Writes sex and returns the written value. The other set methods follow the same pattern for
   * their fields.
   */
  static int setSex(AddBabyFileActivity activity, int value)
  {
    activity.sex = value;
    return value;
  }
  
  static String getToken(AddBabyFileActivity activity)
  {
    return activity.token;
  }
  
  static int getPeopleType(AddBabyFileActivity activity)
  {
    return activity.peopleType;
  }
  
  static String setToken(AddBabyFileActivity activity, String value)
  {
    activity.token = value;
    return value;
  }
  
  static String getSchool(AddBabyFileActivity activity)
  {
    return activity.school;
  }
  
  static String getAddressid(AddBabyFileActivity activity)
  {
    return activity.addressid;
  }
  
  static LoadingDialog getLoadingDialog(AddBabyFileActivity activity)
  {
    return activity.loadingDialog;
  }
  
  static HttpRequestUtils getHttpRequestUtils(AddBabyFileActivity activity)
  {
    return activity.httpRequestUtils;
  }
  
  static SharedPreferences getShare(AddBabyFileActivity activity)
  {
    return activity.share;
  }
  
  static String getName(AddBabyFileActivity activity)
  {
    return activity.name;
  }
  
  static String setName(AddBabyFileActivity activity, String value)
  {
    activity.name = value;
    return value;
  }
  
  static EditText getMEtName(AddBabyFileActivity activity)
  {
    return activity.mEtName;
  }
  
  static String getAge(AddBabyFileActivity activity)
  {
    return activity.age;
  }
  
  static String setAge(AddBabyFileActivity activity, String value)
  {
    activity.age = value;
    return value;
  }
  
  static EditText getMEtAge(AddBabyFileActivity activity)
  {
    return activity.mEtAge;
  }
  
  static String getClasz(AddBabyFileActivity activity)
  {
    return activity.clasz;
  }
  
  static String setClasz(AddBabyFileActivity activity, String value)
  {
    activity.clasz = value;
    return value;
  }
  
  static EditText getMEtClass(AddBabyFileActivity activity)
  {
    return activity.mEtClass;
  }
  
  /**
   * Lets other package classes run the form check and get its result.
   */
  static boolean inputOver(AddBabyFileActivity activity)
  {
    return activity.inputOver();
  }
  
  public AddBabyFileActivity()
  {
  }
  
  /**
   * Opens the same preferences file that SharedPreferencesUtils names, in private mode. It runs
   * after initViews in onCreate.
   */
  private void initDatas() {
      share = getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE);
      addressid = share.getString("addressid", "");
      peopleType = 1;
      httpRequestUtils = HttpRequestUtils.getInstance();
      loadingDialog = new LoadingDialog(this);
  }
  
  private void initViews() {
      mIvReturn = (ImageView) findViewById(R.id.iv_return);
      mEtName = (EditText) findViewById(R.id.et_name);
      mEtAge = (EditText) findViewById(R.id.et_age);
      mEtClass = (EditText) findViewById(R.id.et_class);
      mRgGender = (RadioGroup) findViewById(R.id.rg_gender);
      mRlSchool = (RelativeLayout) findViewById(R.id.rl_school);
      mTvSchool = (TextView) findViewById(R.id.tv_school);
      mIVSchool = (ImageView) findViewById(R.id.iv_school);
      mBtnEnsure = (Button) findViewById(R.id.btn_ensure);
      ((TextView) findViewById(R.id.tv_title)).setText(R.string.add_babyfile_title);
      mIvReturn.setOnClickListener(new AddBabyFileReturnClickListener(this));
      mRgGender.setOnCheckedChangeListener(new AddBabyFileGenderChangeListener(this));
      mRlSchool.setOnClickListener(new AddBabyFileSchoolClickListener(this));
      mBtnEnsure.setOnClickListener(new AddBabyFileEnsureClickListener(this));
      mEtName.addTextChangedListener(new AddBabyFileNameTextWatcher(this));
      mEtClass.addTextChangedListener(new AddBabyFileClassTextWatcher(this));
  }
  
  /**
   * Checks name, age, class, gender and school in that order and stops at the first gap, so only
   * one toast shows. The watchers store trimmed text, so input of only spaces counts as empty.
   * Example: name and age filled but class empty shows the class toast and returns false, even if
   * the school is also missing.
   */
  private boolean inputOver() {
      if (TextUtils.isEmpty(name)) {
          TipsShowUtils.showToastShort(this, "请输入宝贝姓名");
          return false;
      }
      if (TextUtils.isEmpty(age)) {
          TipsShowUtils.showToastShort(this, "请输入宝贝年龄");
          return false;
      }
      if (TextUtils.isEmpty(clasz)) {
          TipsShowUtils.showToastShort(this, "请输入班级");
          return false;
      }
      if (sex == 0) {
          TipsShowUtils.showToastShort(this, "请选择性别");
          return false;
      }
      if (TextUtils.isEmpty(school)) {
          TipsShowUtils.showToastShort(this, "请选择学校");
          return false;
      }
      return true;
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode == RESULT_OK && data != null) {
          school = data.getStringExtra("school");
          mTvSchool.setText(school);
      }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_add_babyfile);
      initViews();
      initDatas();
  }
}
