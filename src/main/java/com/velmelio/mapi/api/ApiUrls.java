/*
 * Builds endpoint URLs by appending fixed paths to one base URL. The base is read once from the
 * mapi.baseUrl system property, with a built-in default, when the class loads. Each getter returns
 * that base plus its path, so all endpoints move together. An instance also carries a server type
 * string chosen by the constructor flag.
 */
package com.velmelio.mapi.api;

public class ApiUrls {

	/**
	 * Static and initialised once, so setting the system property after ApiUrls is loaded has no
	 * effect; every instance shares it.
	 */
	private static String baseUrl = System.getProperty("mapi.baseUrl", "http://203.0.113.10:8081/gameGate");
	
	//서버종류분리(KR/TW)
	private final String serverTypeKr = "server_type_kr";
	private final String serverTypeTw = "server_type_tw";
	/**
	 * Defaults to the TW value; only a true constructor flag switches it to KR.
	 */
	private String serverType = serverTypeTw;

	
	public ApiUrls(boolean isKr){
		if(isKr) serverType = serverTypeKr;
	}
	
	private String getQueryPrefix(){
		return "?1=1";
	}
	
	public String getServerType(){
		return serverType;
	}
	
	/**
	 * #############################第一部分URL#############################
	 **/
	/**
	 * 创建角色
	 * @return
	 */
	protected String getRoleLoginUrl(){
		// With a base B this yields B + "/app/common/createRole"; no separator is added, so a base
		// ending in "/" produces a double slash in every URL.
		return baseUrl + "/app/common/createRole";
	}
	/**
	 * 获取配置信息
	 * @return
	 */
	protected String getConfigUrl(){
		return baseUrl + "/app/common/getConfig";
	}
	
	//login start

	/**
	 * 登录请求
	 * @return
	 */
	protected String getUserLoginUrl(){
		return baseUrl + "/app/common/login";
	}
	
	/**
	 * 获取账号信息请求
	 * @return
	 */
	protected String getRequestUserUrl(){
		return baseUrl + "/app/common/getUser";
	}
	
	/**
	 * 注册请求
	 * @return
	 */
	protected String getRegisterUrl(){
		return baseUrl + "/app/common/register";
	}
	/**
	 * 重新发送邮箱验证请求
	 * @return
	 */
	protected String getActivationEmailUrl(){
		return baseUrl + "/app/common/sendAccountActivationEmail";
	}
	
	/**
	 * 找回密码请求
	 * @return
	 */
	protected String getResetPasswordUrl(){
		return baseUrl + "/app/common/resetPassword";
	}
	
	//login end
	
	
	/**
	 * 一方平台登录请求
	 * @return
	 */
	protected String getFacebookLoginUrl(){
		return baseUrl + "/app/common/doFacebookLogin";
	}	
	
	protected String getGoogleLoginUrl(){
		// Google sign-in endpoint, next to the Facebook one above.
		return baseUrl + "/app/common/doGooglePlusLogin";
	}
	
	/**
	 * 添加支付记录
	 * @return
	 */
	protected String getPayVerifyUrl(){
		return baseUrl + "/app/common/addPayLog";
	}
	
	/**
	 * 检查payLoad是否已经下单
	 * @return
	 */
	protected String getCheckPayloadUrl(){
		return baseUrl + "/app/common/checkPayloadEnable";
	}
	
	/**
	 * 设备登陆
	 * @return
	 */
	protected String getDeviceLoginUrl(){
		return baseUrl + "/app/common/deviceLogin";
	}
	
	/**
	 * 添加问题的POST请求
	 * @return
	 */
	protected String getAddQuestionUrl(){
		return baseUrl + "/app/question/addQuestion";
	}
	
	/**
	 * 获取问题列表
	 * @return
	 */
	protected String getQuestionListUrl(){
		return baseUrl + "/app/question/getQuestionList";
	}
	
	/**
	 * 删除问题
	 * @return
	 */
	protected String getRemoveQuestionUrl(){
		return baseUrl + "/app/question/removeQuestion";
	}
	
	/**
	 * 关闭问答
	 * @return
	 */
	protected String getCloseQuestionUrl(){
		return baseUrl + "/app/question/closeQuestion";
	}
	
	/**
	 * 绑定到第三方请求url
	 * @return
	 */
	protected String getBindUserUrl(){
		return baseUrl + "/app/common/bindUser";
	}
	
	/**
	 * 获取未读回复的数量
	 * @return
	 */
	protected String getUnreadQuestionCountUrl(){
		return baseUrl + "/app/question/getUnReadQuestionCount";
	}
	
	/**
	 * 添加评论
	 * @return
	 */
	protected String getAddQuestionReplyUrl(){
		return baseUrl + "/app/question/addQuestionReply";
	}
	
	/**
	 * 获取qestion评论列表
	 * @return
	 */
	protected String getQuestionReplyListUrl(){
		return baseUrl + "/app/question/getQuestionReplyList";
	}
	
	protected String removeQuestionReplyUrl(){
		// Unlike its neighbours this getter has no get prefix, but it likewise only returns a URL.
		return baseUrl + "/app/question/removeQuestionReply";
	}
	
	/**
	 * 检查是否绑定过Facebook账号
	 * @return
	 */
	protected String getBindFacebookUrl(){
		// The path ends in checkFacebook even though the getter is named for binding.
		return baseUrl + "/app/common/checkFacebook";
	}
	
}
