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

/**
 * Health record form. Unlike AddBabyFileActivity, it handles clicks itself and keeps addressid as
 * an int.
 */
public class AddHealthFileActivity
  extends BaseActivity
  implements View.OnClickListener
{
  private String address;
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
  private int sex;
  
  static
  {
    // Runs once when the class is initialised, before any method of this class executes.
    fixHelper.fixfunc(new int[] { 8720, 8721, 8722, 8723, 8724, 8725, 8726 });
  }
  
  /**
   * Writes sex and returns the value. No reader accessor exists for sex.
   */
  static int access$002(AddHealthFileActivity activity, int value)
  {
    activity.sex = value;
    return value;
  }
  
  static String access$100(AddHealthFileActivity activity)
  {
    return activity.name;
  }
  
  static String access$102(AddHealthFileActivity activity, String value)
  {
    activity.name = value;
    return value;
  }
  
  static EditText access$200(AddHealthFileActivity activity)
  {
    return activity.mEtName;
  }
  
  static String access$300(AddHealthFileActivity activity)
  {
    return activity.age;
  }
  
  static String access$302(AddHealthFileActivity activity, String value)
  {
    activity.age = value;
    return value;
  }
  
  static EditText access$400(AddHealthFileActivity activity)
  {
    return activity.mEtAge;
  }
  
  static LoadingDialog access$500(AddHealthFileActivity activity)
  {
    return activity.loadingDialog;
  }
  
  public AddHealthFileActivity()
  {
  }
  
  private native void initDatas();
  
  private native void initViews();
  
  /**
   * Native, with no Java body. Calling it before its library is linked throws
   * UnsatisfiedLinkError.
   */
  private native boolean inputOver();
  
  @Override
  protected native void onActivityResult(int requestCode, int resultCode, Intent data);
  
  @Override
  public native void onClick(View view);
  
  @Override
  protected native void onCreate(Bundle savedInstanceState);
}
