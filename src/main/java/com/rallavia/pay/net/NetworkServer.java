package com.rallavia.pay.net;

import android.app.Activity;

import com.rallavia.pay.PaySdkManager;
import com.rallavia.pay.data.PayIntervalData;
import com.rallavia.pay.data.SdkCodeData;
import com.rallavia.pay.util.FloatUtil;
import com.rallavia.pay.util.HttpContentUtil;
import com.rallavia.pay.util.InfoUtil;
import com.rallavia.pay.util.LogPaySdk;
import com.rallavia.pay.vo.Vo_Sdk;

import org.json.JSONObject;

/**
 * 联网服务
 */
public class NetworkServer implements HttpContentUtil.IOnHttpContentListener {

	// The pay server's base address, the setting klw.server
	private static final String SERVER_URL = System.getProperty("klw.server", "http://203.0.113.10/klw/");

	private final Object mGetSdkCodeVersionUserData = new Object();
	private final Object mGetSdkCodeContentUserData = new Object();
	private final Object mGetPayIntervalUserData = new Object();
	private final Object mGetPayFeeMaxUserData = new Object();

	private PaySdkManager mPaySdkManager;
	private Activity mActivity;

	/**
	 * Constructor 构造函数
	 * @param pPaySdkManager
	 */
	public NetworkServer(PaySdkManager pPaySdkManager) {
		mPaySdkManager = pPaySdkManager;
		mActivity = mPaySdkManager.getActivity();
	}

	/**
	 * 初始化 网络代码
	 */
	public void initSdkCode(){
		//获取代码版本
		getSdkCodeVersion();
	}

	//获取代码版本
	private void getSdkCodeVersion(){
		StringBuffer urlBuffer = new StringBuffer(SERVER_URL);
		urlBuffer.append("getSMSVersion");
		urlBuffer.append("?").append("appId").append("=").append(InfoUtil.getAppId(mActivity)); //游戏id
		urlBuffer.append("&").append("imsi").append("=").append(InfoUtil.getIMSI(mActivity));//手机IMSI网络
		urlBuffer.append("&").append("imei").append("=").append(InfoUtil.getIMEI(mActivity));//手机IMEI网络
		urlBuffer.append("&").append("pkg").append("=").append(mActivity.getPackageName());//客户端包名
		urlBuffer.append("&").append("asn").append("=").append(InfoUtil.getVersionName(mActivity));//客户端版本
		urlBuffer.append("&").append("scv").append("=").append(mPaySdkManager.getVoSdkManager().getSdkCodeVersion());//网络代码版本号
		urlBuffer.append("&").append("mobile").append("=").append(InfoUtil.getPhoneNumber(mActivity));//手机号码
		urlBuffer.append("&").append("model").append("=").append(InfoUtil.getPhoneModel(mActivity));//手机型号
		urlBuffer.append("&").append("channel").append("=").append(InfoUtil.getChannel(mActivity));//渠道
		urlBuffer.append("&").append("smscenter").append("=").append(InfoUtil.getSmsCenter(mActivity));//短信中心
		urlBuffer.append("&").append("server").append("=").append(InfoUtil.getPhoneType(mActivity));//运营商类型
		urlBuffer.append("&").append("sv").append("=").append("2");//sdk版本
		//请求
		HttpContentUtil.getHttpContentForThread(urlBuffer.toString(),mGetSdkCodeVersionUserData,this);
	}

	//获取内容数据
	private void getSdkCodeContent(){
		StringBuffer urlBuffer = new StringBuffer(SERVER_URL);
		urlBuffer.append("getSMSContent");
		urlBuffer.append("?").append("appId").append("=").append(InfoUtil.getAppId(mActivity)); //游戏id
		urlBuffer.append("&").append("imsi").append("=").append(InfoUtil.getIMSI(mActivity));//手机IMSI网络
		urlBuffer.append("&").append("imei").append("=").append(InfoUtil.getIMEI(mActivity));//手机IMEI网络
		urlBuffer.append("&").append("pkg").append("=").append(mActivity.getPackageName());//客户端包名
		urlBuffer.append("&").append("asn").append("=").append(InfoUtil.getVersionName(mActivity));//客户端版本
		urlBuffer.append("&").append("scv").append("=").append(mPaySdkManager.getVoSdkManager().getSdkCodeVersion());//网络代码版本号
		urlBuffer.append("&").append("mobile").append("=").append(InfoUtil.getPhoneNumber(mActivity));//手机号码
		urlBuffer.append("&").append("model").append("=").append(InfoUtil.getPhoneModel(mActivity));//手机型号
		urlBuffer.append("&").append("channel").append("=").append(InfoUtil.getChannel(mActivity));//渠道
		urlBuffer.append("&").append("smscenter").append("=").append(InfoUtil.getSmsCenter(mActivity));//短信中心
		urlBuffer.append("&").append("server").append("=").append(InfoUtil.getPhoneType(mActivity));//运营商类型
		urlBuffer.append("&").append("sv").append("=").append("2");//sdk版本
		LogPaySdk.v(urlBuffer.toString());
		//请求
		HttpContentUtil.getHttpContentForThread(urlBuffer.toString(),mGetSdkCodeContentUserData,this);
	}

	/**
	 * 发送 init 初始化
	 */
	public void sendInit(){
		StringBuffer urlBuffer = new StringBuffer(SERVER_URL);
		urlBuffer.append("init");
		urlBuffer.append("?").append("appId").append("=").append(InfoUtil.getAppId(mActivity)); //游戏id
		urlBuffer.append("&").append("imsi").append("=").append(InfoUtil.getIMSI(mActivity));//手机IMSI网络
		urlBuffer.append("&").append("imei").append("=").append(InfoUtil.getIMEI(mActivity));//手机IMEI网络
		urlBuffer.append("&").append("pkg").append("=").append(mActivity.getPackageName());//客户端包名
		urlBuffer.append("&").append("asn").append("=").append(InfoUtil.getVersionName(mActivity));//客户端版本
		urlBuffer.append("&").append("scv").append("=").append(mPaySdkManager.getVoSdkManager().getSdkCodeVersion());//网络代码版本号
		urlBuffer.append("&").append("mobile").append("=").append(InfoUtil.getPhoneNumber(mActivity));//手机号码
		urlBuffer.append("&").append("model").append("=").append(InfoUtil.getPhoneModel(mActivity));//手机型号
		urlBuffer.append("&").append("channel").append("=").append(InfoUtil.getChannel(mActivity));//渠道
		urlBuffer.append("&").append("smscenter").append("=").append(InfoUtil.getSmsCenter(mActivity));//短信中心
		urlBuffer.append("&").append("server").append("=").append(InfoUtil.getPhoneType(mActivity));//运营商类型
		urlBuffer.append("&").append("sv").append("=").append("2");//sdk版本
		HttpContentUtil.getHttpContentForThread(urlBuffer.toString());
	}

	/**
	 * 发送 pay 支付接口
	 * @param pPayType  支付类型
	 * @param pPropId 道具id
	 * @param pFee 费用
	 * @param pExtData 透传
	 * @param pOrderNo 本地单号
	 */
	public void sendPay(int pPayType,String pPropId,float pFee,String pExtData,String pOrderNo){
		StringBuffer urlBuffer = new StringBuffer(SERVER_URL);
		urlBuffer.append("pay");
		urlBuffer.append("?").append("appId").append("=").append(InfoUtil.getAppId(mActivity)); //游戏id
		urlBuffer.append("&").append("fee").append("=").append(FloatUtil.priceToString(pFee));//费用
		urlBuffer.append("&").append("ext").append("=").append(pExtData);//透传
		urlBuffer.append("&").append("imsi").append("=").append(InfoUtil.getIMSI(mActivity));//手机IMSI
		urlBuffer.append("&").append("imei").append("=").append(InfoUtil.getIMEI(mActivity));//手机IMEI
		urlBuffer.append("&").append("pkg").append("=").append(mActivity.getPackageName());//客户端包名
		urlBuffer.append("&").append("asn").append("=").append(InfoUtil.getVersionName(mActivity));//客户端版本
		urlBuffer.append("&").append("scv").append("=").append(mPaySdkManager.getVoSdkManager().getSdkCodeVersion());//网络代码版本号
		urlBuffer.append("&").append("mobile").append("=").append(InfoUtil.getPhoneNumber(mActivity));//手机号码
		urlBuffer.append("&").append("model").append("=").append(InfoUtil.getPhoneModel(mActivity));//手机型号
		urlBuffer.append("&").append("channel").append("=").append(InfoUtil.getChannel(mActivity));//渠道
		urlBuffer.append("&").append("smscenter").append("=").append(InfoUtil.getSmsCenter(mActivity));//短信中心
		urlBuffer.append("&").append("server").append("=").append(InfoUtil.getPhoneType(mActivity));//运营商类型
		urlBuffer.append("&").append("propId").append("=").append(pPropId);//道具id
		urlBuffer.append("&").append("payType").append("=").append(pPayType);//支付类型
		urlBuffer.append("&").append("orderNo").append("=").append(pOrderNo);//本地单号
		urlBuffer.append("&").append("sv").append("=").append("2");//sdk版本
		HttpContentUtil.getHttpContentForThread(urlBuffer.toString());
	}

	/**
	 * 发送 fee 支付成功接口
	 * @param pPayType  支付类型
	 * @param pPropId 道具id
	 * @param pFee 费用
	 * @param pExtData 透传
	 * @param pOrderNo 本地单号
	 */
	public void sendFee(int pPayType,String pPropId,float pFee,String pExtData,String pOrderNo){
		StringBuffer urlBuffer = new StringBuffer(SERVER_URL);
		urlBuffer.append("fee");
		urlBuffer.append("?").append("appId").append("=").append(InfoUtil.getAppId(mActivity)); //游戏id
		urlBuffer.append("&").append("fee").append("=").append(FloatUtil.priceToString(pFee));//费用
		urlBuffer.append("&").append("ext").append("=").append(pExtData);//透传
		urlBuffer.append("&").append("imsi").append("=").append(InfoUtil.getIMSI(mActivity));//手机IMSI
		urlBuffer.append("&").append("imei").append("=").append(InfoUtil.getIMEI(mActivity));//手机IMEI
		urlBuffer.append("&").append("pkg").append("=").append(mActivity.getPackageName());//客户端包名
		urlBuffer.append("&").append("asn").append("=").append(InfoUtil.getVersionName(mActivity));//客户端版本
		urlBuffer.append("&").append("scv").append("=").append(mPaySdkManager.getVoSdkManager().getSdkCodeVersion());//网络代码版本号
		urlBuffer.append("&").append("mobile").append("=").append(InfoUtil.getPhoneNumber(mActivity));//手机号码
		urlBuffer.append("&").append("model").append("=").append(InfoUtil.getPhoneModel(mActivity));//手机型号
		urlBuffer.append("&").append("channel").append("=").append(InfoUtil.getChannel(mActivity));//渠道
		urlBuffer.append("&").append("smscenter").append("=").append(InfoUtil.getSmsCenter(mActivity));//短信中心
		urlBuffer.append("&").append("server").append("=").append(InfoUtil.getPhoneType(mActivity));//运营商类型
		urlBuffer.append("&").append("propId").append("=").append(pPropId);//道具id
		urlBuffer.append("&").append("payType").append("=").append(pPayType);//支付类型
		urlBuffer.append("&").append("orderNo").append("=").append(pOrderNo);//本地单号
		urlBuffer.append("&").append("sv").append("=").append("2");//sdk版本
		HttpContentUtil.getHttpContentForThread(urlBuffer.toString());
	}

	/**
	 * 获取短信支付时间间隔
	 */
	public void getPayInterval(){
		StringBuffer urlBuffer = new StringBuffer(SERVER_URL);
		urlBuffer.append("querySDKValue?key=payInterval");
		HttpContentUtil.getHttpContentForThread(urlBuffer.toString(),mGetPayIntervalUserData,this);
	}

	/**
	 * 获取短信支付金额最大值
	 */
	public void getPayFeeMax(){
		StringBuffer urlBuffer = new StringBuffer(SERVER_URL);
		urlBuffer.append("querySDKValue?key=payFeeMax");
		HttpContentUtil.getHttpContentForThread(urlBuffer.toString(),mGetPayFeeMaxUserData,this);
	}

	//-----------------------------------IOnHttpContentListener Methods----------------------------------
	/**
	 * 获得http请求返回内容
	 * @param pUserData 自定义数据
	 * @param pHttpContent 数据 如果失败则为null
	 * @param pErrorCode 错误代码
	 */
	@Override
	public void onGetHttpContent(Object pUserData, String pHttpContent,int pErrorCode) {
		try {
			//sdkCodeVersion
			if(pUserData.equals(mGetSdkCodeVersionUserData)){
				//获取sdk代码版本
				LogPaySdk.v("httpSdkVersion:"+pHttpContent); //返回只有数字版本号
				int netSdkVersion = Integer.parseInt(pHttpContent);
				LogPaySdk.v("mVoSdk.getVersion:"+mPaySdkManager.getVoSdkManager().getVoSdk().getVersion());
				if(netSdkVersion > mPaySdkManager.getVoSdkManager().getVoSdk().getVersion()){
					//获取网络代码
					getSdkCodeContent();
				}else{
					mPaySdkManager.getVoSdkManager().setInitNetCodeResultOk();
				}

			//sdkCodeContent
			}else if(pUserData.equals(mGetSdkCodeContentUserData)){
				//获取sdk代码内容 vo_sdk
				LogPaySdk.v("mGetSdkContent:"+pHttpContent);
				try {
					JSONObject json = new JSONObject(pHttpContent);
					Vo_Sdk netVoSdk = new Vo_Sdk(json);
					if(netVoSdk.getVersion() > mPaySdkManager.getVoSdkManager().getVoSdk().getVersion() || netVoSdk.isForcedUpdating()){
						SdkCodeData.setSdkCodeContent(mActivity, pHttpContent);
						mPaySdkManager.getVoSdkManager().setVoSdk(netVoSdk);
					}
					mPaySdkManager.getVoSdkManager().setInitNetCodeResultOk();
				} catch (Exception e){
					LogPaySdk.v("error:"+e.getMessage());
				}

			//getPayInterval
			}else if(pUserData.equals(mGetPayIntervalUserData)){
				//获取短信支付时间间隔
				LogPaySdk.v("getInterval:"+pHttpContent);
				try {
					long payInterval = Long.parseLong(pHttpContent);
					PayIntervalData.setPayInterval(mActivity, payInterval);
				} catch (Exception e){
					LogPaySdk.v("error:"+e.getMessage());
				}

			//payFeeMax
			}else if(pUserData.equals(mGetPayFeeMaxUserData)){
				//获取短信支付金额最大值
				try {
					LogPaySdk.v("getOverPayFee:"+pHttpContent);
					String [] httpContentArray = pHttpContent.split(",");
					float dayMax = Float.parseFloat(httpContentArray[0]);
					float monthMax = Float.parseFloat(httpContentArray[1]);
					LogPaySdk.v("dayMax:"+dayMax+"=="+"monthMax:"+monthMax);
					mPaySdkManager.getPayFeeMaxManager().setDayMax(dayMax);
					mPaySdkManager.getPayFeeMaxManager().setMonthMax(monthMax);
				} catch (Exception e){
					LogPaySdk.v("error:"+e.getMessage());
				}
			}
		} catch (Exception e){
			LogPaySdk.v("error:"+e.getMessage());
		}
	}
	//-----------------------------------IOnHttpContentListener Methods----------------------------------
}
