/*
 * Collects an adult health record (name, age, gender and an address) and posts it to the add-file
 * endpoint. Text watchers and a gender listener copy input into private fields through static
 * accessors, and the address comes from PassAddressActivity through onActivityResult. When the
 * ensure button is pressed, inputOver checks the fields in order. Only if all are set does the
 * screen show the loading dialog and send them with the stored token and a peopleType of 2.
 * AddHealthFileAddRequestListener receives the response with the activity.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;
import com.dorrotra.aben.utils.HttpRequestUtils;
import com.dorrotra.aben.views.LoadingDialog;
import com.dorrotra.aben.R;
import com.dorrotra.aben.utils.Constant;
import com.dorrotra.aben.utils.SharedPreferencesUtils;
import com.dorrotra.aben.utils.TipsShowUtils;
import java.util.HashMap;
import java.util.Map;
import android.text.TextUtils;

public class AddHealthFileActivity
  extends BaseActivity
  implements View.OnClickListener
{
  private String address;
  /**
   * Stays 0 until an address comes back. inputOver blocks submission while it is 0.
   */
  private int addressid;
  private String age;
  private Handler handler;
  private HttpRequestUtils httpRequestUtils;
  private LoadingDialog loadingDialog;
  private Button mBtnEnsure;
  private EditText mEtAge;
  private EditText mEtName;
  private ImageView mIvReturn;
  private RadioGroup mRgGender;
  private TextView mTvAddress;
  private String name;
  /**
   * Stays 0 until the gender group fires, which blocks submission. After that it is 1 or 2.
   */
  private int sex;
  
  static
  {
    fixHelper.fixfunc(new int[] { 8720, 8721, 8722, 8723, 8724, 8725, 8726 });
  }
  
  static int setSex(AddHealthFileActivity activity, int value)
  {
    activity.sex = value;
    return value;
  }
  
  static String getName(AddHealthFileActivity activity)
  {
    return activity.name;
  }
  
  static String setName(AddHealthFileActivity activity, String value)
  {
    activity.name = value;
    return value;
  }
  
  static EditText getMEtName(AddHealthFileActivity activity)
  {
    return activity.mEtName;
  }
  
  static String getAge(AddHealthFileActivity activity)
  {
    return activity.age;
  }
  
  static String setAge(AddHealthFileActivity activity, String value)
  {
    activity.age = value;
    return value;
  }
  
  static EditText getMEtAge(AddHealthFileActivity activity)
  {
    return activity.mEtAge;
  }
  
  static LoadingDialog getLoadingDialog(AddHealthFileActivity activity)
  {
    return activity.loadingDialog;
  }
  
  public AddHealthFileActivity()
  {
  }
  
  private void initDatas() {
      httpRequestUtils = HttpRequestUtils.getInstance();
      loadingDialog = new LoadingDialog(this);
  }
  
  private void initViews() {
      mIvReturn = (ImageView) findViewById(R.id.iv_return);
      mEtName = (EditText) findViewById(R.id.et_name);
      mEtAge = (EditText) findViewById(R.id.et_age);
      mRgGender = (RadioGroup) findViewById(R.id.rg_gender);
      mTvAddress = (TextView) findViewById(R.id.tv_address);
      mBtnEnsure = (Button) findViewById(R.id.btn_ensure);
      ((TextView) findViewById(R.id.tv_title)).setText(R.string.add_healthfile_title);
      mIvReturn.setOnClickListener(this);
      mTvAddress.setOnClickListener(this);
      mBtnEnsure.setOnClickListener(this);
      mRgGender.setOnCheckedChangeListener(new AddHealthFileGenderChangeListener(this));
      mEtName.addTextChangedListener(new AddHealthFileNameTextWatcher(this));
      mEtAge.addTextChangedListener(new AddHealthFileAgeTextWatcher(this));
  }
  
  /**
   * Checks name, age, gender and address in that order and stops at the first gap. Example: name
   * and age filled but no gender picked shows the gender toast, returns false and sends no
   * request.
   */
  private boolean inputOver() {
      if (TextUtils.isEmpty(name)) {
          TipsShowUtils.showToastShort(this, "请输入姓名");
          return false;
      }
      if (TextUtils.isEmpty(age)) {
          TipsShowUtils.showToastShort(this, "请输入年龄");
          return false;
      }
      if (sex == 0) {
          TipsShowUtils.showToastShort(this, "请选择性别");
          return false;
      }
      if (addressid == 0) {
          TipsShowUtils.showToastShort(this, "请选择地址");
          return false;
      }
      return true;
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode == RESULT_OK && data != null) {
          addressid = data.getIntExtra("addressid", 0);
          address = data.getStringExtra("place");
          mTvAddress.setText(address);
      }
  }
  
  @Override
  public void onClick(View view) {
      switch (view.getId()) {
          case R.id.iv_return:
              finish();
              break;
          case R.id.tv_address:
              startActivityForResult(new Intent(this, PassAddressActivity.class), 1);
              break;
          case R.id.btn_ensure:
              // On a failed check it returns before the dialog is shown, so no loading dialog
              // stays on screen.
              if (!inputOver()) return;
              loadingDialog.showDialog();
              Map<String, String> params = new HashMap<>();
              params.put("access_token", "Bearer " + SharedPreferencesUtils.getData(this, "token", ""));
              // A fixed value of 2 here, while AddBabyFileActivity holds 1.
              params.put("peopleType", "2");
              params.put("name", name);
              params.put("age", age);
              params.put("sex", String.valueOf(sex));
              params.put("addressid", String.valueOf(addressid));
              params.put("address", address);
              // AddHealthFileAddRequestListener receives the activity. getLoadingDialog exposes
              // the dialog shown above.
              httpRequestUtils.httpRequest(params, Constant.ADD_FILE, this, new AddHealthFileAddRequestListener(this));
              break;
      }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_add_healthfile);
      initViews();
      initDatas();
  }
}
