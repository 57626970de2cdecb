/*
 * Holds result-code strings as constants and converts incoming codes into the caller-facing format
 * through two static methods. mapSdkResultCode handles third-party SDK codes and mapResultCode
 * handles service codes (服务返回码). Both return the empty string for success and a non-empty code
 * otherwise. Neither reads or writes shared state, so their calls need no particular order. Codes
 * missing from either table are kept by prefixing a digit that marks their source: "2" for SDK
 * codes and "1" for service codes.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

/**
 * 返回码常量
 * 
 */
public class ResultCodes
{
	/**
	 * Single-digit status values; only STATUS_0 carries a description, and neither mapper below
	 * reads any of these five.
	 */
	public static final String STATUS_0 		= "0";			// 成功
	public static final String STATUS_1 		= "1";
	public static final String STATUS_2 		= "2";
	public static final String STATUS_3 		= "3";
	public static final String STATUS_4 		= "4";
	/**
	 * Four-digit status codes. mapResultCode compares its input against STATUS_0000 for success
	 * and against STATUS_0045, so changing either value changes what those inputs map to.
	 */
	public static final String STATUS_0000 		= "0000";	// 成功
	public static final String STATUS_0001 		= "0001";	// 其他错误
	public static final String STATUS_0002 		= "0002";	// 未登录（银联极简账户）
	public static final String STATUS_0003 		= "0003";	// 无访问权限
	public static final String STATUS_0004 		= "0004";	// 远程调用异常
	public static final String STATUS_0005 		= "0005";	// 远程传入参数异常
	public static final String STATUS_0006 		= "0006";	// 远程返回异常
	public static final String STATUS_0007 		= "0007";	// 环境错误
	public static final String STATUS_0008 		= "0008";	// 锁卡错误
	public static final String STATUS_0009 		= "0009";	// 取SE异常结果码
	public static final String STATUS_0010 		= "0010";	// 远程操作异常返回码
	public static final String STATUS_0011 		= "0011";	// 记账失败

	public static final String STATUS_0012 		= "0012";	// SamSim已被占用
	public static final String STATUS_0013 		= "0013";	// SamSim不存在
	public static final String STATUS_0014 		= "0014";	// 未安装安全认证插件
	public static final String STATUS_0015 		= "0015";	// 无可用SE
	public static final String STATUS_0016 		= "0016";	// SE异常或空间不足

	public static final String STATUS_0017 		= "0017";	// 不支持安全卡业务
	public static final String STATUS_0018 		= "0018";	// 未能绑定银联安全服务
	public static final String STATUS_0019 		= "0019";	// 解绑银联安全服务失败
	public static final String STATUS_0020 		= "0020";	// 初始化SE异常

	public static final String STATUS_0021 		= "0021";	// 收单机构证书不存在
	public static final String STATUS_0022 		= "0022";	// 发卡机构证书不存在
	public static final String STATUS_0023 		= "0023";	// 应用提供方证书不存在

	public static final String STATUS_1003 		= "1003";	// invalid application

	public static final String STATUS_0024 		= "0024";	// 不获取证书
	public static final String STATUS_0025 		= "0025";	// Apk proof error

	public static final String STATUS_0026 		= "0026";	// 已绑定
	public static final String STATUS_0027 		= "0027";	// 已激活
	public static final String STATUS_0028 		= "0028";	// 网络错误
	public static final String STATUS_0029 		= "0029";	// 状态不佳
	public static final String STATUS_0030 		= "0030";	// 没有该应用
	public static final String STATUS_0031 		= "0031";	// 没有权限调用指定应用
	public static final String STATUS_0032 		= "0032";	// 没有权限调用本接口
	public static final String STATUS_0033 		= "0033";	// 状态不佳
	public static final String STATUS_0034 		= "0034";	// 没有激活失败的应用
	public static final String STATUS_0035 		= "0035";	// 没有绑定失败的应用

	public static final String STATUS_0036 		= "0036";	// 获取卡信息不存在
	public static final String STATUS_0040 		= "0040";  	// 获取卡信息不存在    		
	public static final String STATUS_10053 	= "10053";	// 用户验证帐户密码错误

	public static final String STATUS_0041 		= "0041";  // 没有帐号
	public static final String STATUS_0042 		= "0042";  // 添加ESE失败
	public static final String STATUS_0043 		= "0043";  // 绑定到ESE失败
	public static final String STATUS_0044 		= "0044";  // ESE不存在
	public static final String STATUS_0045 		= "0045";  // 帐户密码错误，
	public static final String STATUS_0046 		= "0046";  // 帐户异常
	public static final String STATUS_0047 		= "0047";  // 用户已解绑帐户
	public static final String STATUS_0048 		= "0048";  // 用户未实名
	public static final String STATUS_0049 		= "0049";  // 用户已做实名但未激活
	public static final String STATUS_0050 		= "0050";  // 增加应用失败
	public static final String STATUS_0051 		= "0051";  // 用户未有银联游戏帐号
	public static final String STATUS_0052 		= "0052";  // ESE已存在

	public static final String STATUS_0053 		= "0053";  // 用户未激活
	public static final String STATUS_0054 		= "0054";  // 解绑帐户失败

	public static final String STATUS_0055 		= "0055";  // 用户未登录
	public static final String STATUS_0056 		= "0056";  // 操作取消

	public static final String STATUS_10054 	= "10054";  // 用户名为空
	public static final String STATUS_10055 	= "10055";  // 密码为空

	public static final String STATUS_10056 	= "10056"; // 手机号无效
	public static final String STATUS_10057 	= "10057";
	public static final String STATUS_10058 	= "10058";
	public static final String STATUS_10059 	= "10059";

	public static final String STATUS_10060 	= "10060";
	public static final String STATUS_10061 	= "10061"; // 无效的登陆帐号信息
	/**
	 * These five-digit STATUS values overlap the CODE_ group. STATUS_10000 through STATUS_10004
	 * are the same strings as CODE_10000 through CODE_10004, so equals-based checks cannot tell
	 * which group a code came from.
	 */
	public static final String STATUS_10000 	= "10000";	// 操作成功
	public static final String STATUS_10001 	= "10001";
	public static final String STATUS_10002 	= "10002";
	public static final String STATUS_10003 	= "10003";
	public static final String STATUS_10004 	= "10004";

	/**
	 * Service codes. mapResultCode turns a subset of these into five-digit codes starting with
	 * "000". Any code it does not list, CODE_10000 included, falls through to the "1" prefix.
	 */
	public static final String CODE_10000 = "10000";	// 操作成功
	public static final String CODE_10001 = "10001";	// 其他错误
	public static final String CODE_10002 = "10002";	// 未登录（银联极简账户）
	public static final String CODE_10003 = "10003";	// 无访问权限
	public static final String CODE_10004 = "10004";	// 帐户状态异常 
	public static final String CODE_10005 = "10005";	// 帐户不存在
	public static final String CODE_10006 = "10006";	// 远程操作异常返回码
	public static final String CODE_10007 = "10007";	// 远程调用异常
	public static final String CODE_10008 = "10008";	// 远程传入参数异常
	public static final String CODE_10009 = "10009";	// 远程返回异常
	public static final String CODE_10010 = "10010";	// 用户未实名
	public static final String CODE_10011 = "10011";	// 用户未激活
	public static final String CODE_10012 = "10012";	// 用户未绑定帐户
	public static final String CODE_10013 = "10013";	// 用户不存在
	public static final String CODE_10014 = "10014";	// 用户状态异常
	public static final String CODE_10015 = "10015";	// 应用状态异常
	public static final String CODE_10016 = "10016";	// 参数无效
	public static final String CODE_10017 = "10017";	// 未绑定银联安全认证帐户
	public static final String CODE_10018 = "10018";	// 收单机构证书不存在
	public static final String CODE_10019 = "10019";	// 发卡机构证书不存在
	public static final String CODE_10020 = "10020";	// 应用提供方证书不存在
	public static final String CODE_10021 = "10021";	// ESSP证书不存在
	public static final String CODE_10022 = "10022";	// SAM卡证书不存在
	public static final String CODE_10023 = "10023";	// 中国银联安全服务证书不存在
	public static final String CODE_10024 = "10024";	// 用户帐户证书不存在
	public static final String CODE_10025 = "10025";	// 报文验签失败
	public static final String CODE_10026 = "10026";	// 用户帐户已绑定
	public static final String CODE_10027 = "10027";	// ESE已存在
	public static final String CODE_10028 = "10028";	// SE未分配
	public static final String CODE_10029 = "10029";	// 手机号无效
	public static final String CODE_10030 = "10030";	// 帐户密码错误	
	public static final String CODE_10031 = "10031";	// SIM卡状态异常
	public static final String CODE_10032 = "10032";  	// 行为验证码错误
	public static final String CODE_10033 = "10033";	// 本次会话未登录或登录已失效
	public static final String CODE_10034 = "10034";	// 生成临时认证码失败
	public static final String CODE_10035 = "10035";  	// 帐户无效	
	public static final String CODE_10036 = "10036";  	// 当前网络未开通
	public static final String CODE_10037 = "10037";  	// 密钥过期
	public static final String CODE_10038 = "10038";  	// 业务处理中
	public static final String CODE_10039 = "10039";  	// 不支持不具备安全卡业务功能的客户端进行账户绑定
	public static final String CODE_10040 = "10040";  	// 请求不合法
	public static final String CODE_10041 = "10041";  	// 操作已经过期，请重新获取邮箱验证码
	/**
	 * Among these undescribed codes, mapResultCode maps CODE_10042, CODE_10047 to CODE_10050, and
	 * CODE_10052. CODE_10043 and CODE_10044 are not in its table and get the "1" prefix.
	 */
	public static final String CODE_10042 = "10042";
	public static final String CODE_10043 = "10043";
	public static final String CODE_10044 = "10044";
	public static final String CODE_10047 = "10047";
	public static final String CODE_10048 = "10048";
	public static final String CODE_10049 = "10049";
	public static final String CODE_10050 = "10050";
	public static final String CODE_10052 = "10052";	
	
	/**
	 * 第三方SDK返回码映射（空串表示成功，其余以"2"开头）
	 * @param codeStr
	 * @return
	 */
	public static String mapSdkResultCode(String codeStr) 
	{
		// TextUtils.isEmpty is true for both null and "", so a missing SDK code is reported as the
		// failure "20000" and never as success.
		if (TextUtils.isEmpty(codeStr))
		{
			return "20000";
		}
		else if ("000000".equalsIgnoreCase(codeStr))
		{
			// Only the six-zero code means success, in any letter case. Success is the empty
			// string, the same success value mapResultCode returns.
			return "";
		}
		else if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(codeStr))
		{
			// The three named SDK codes are matched ignoring case, so "third_party_sdk_0001" also
			// gives "20001". Their targets do not follow the input digits: 0002 gives "20044" and
			// 0003 gives "20045".
			return "20001";
		}
		else if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(codeStr))
		{
			return "20044";
		}
		else if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(codeStr))
		{
			return "20045";
		}
		else
		{
			// Any other code is kept verbatim behind a "2", e.g. "123" gives "2123" and "000001"
			// gives "2000001". codeStr cannot be null here, so String.valueOf returns it
			// unchanged.
			return "2".concat(String.valueOf(codeStr));
		}
	}

	/**
	 * 服务返回码映射（空串表示成功，未列出的以"1"开头）
	 * @param codeStr
	 * @return
	 */
	public static String mapResultCode(String codeStr)
	{
		// Null and empty input skip the table and reach the final branch, yielding "00000". This
		// differs from the "" returned for "0000", and from mapSdkResultCode, which answers empty
		// input with "20000".
		if(!TextUtils.isEmpty(codeStr))
		{
			if (STATUS_0000.equals(codeStr))
			{
				// Only the four-digit "0000" counts as success. "10000" (CODE_10000) is not
				// matched and comes back as "110000".
				return "";
			}
			// Matching here is exact and case-sensitive. Every value compared in this chain is
			// distinct, so branch order does not change any result, and a new code can be added
			// anywhere in the chain.
			if (CODE_10001.equals(codeStr))
			{
				return "00001";
			}
			else if (CODE_10017.equals(codeStr))
			{
				return "00004";
			}
			else if (CODE_10019.equals(codeStr))
			{
				return "00005";
			}
			else if (CODE_10022.equals(codeStr))
			{
				return "00006";
			}
			else if (CODE_10023.equals(codeStr))
			{
				return "00007";
			}
			else if (CODE_10018.equals(codeStr))
			{
				return "00008";
			}
			else if (CODE_10024.equals(codeStr))
			{
				return "00009";
			}
			else if (CODE_10021.equals(codeStr))
			{
				return "00010";
			}
			else if (CODE_10020.equals(codeStr))
			{
				return "00011";
			}
			else if (CODE_10028.equals(codeStr))
			{
				return "00012";
			}
			else if (CODE_10004.equals(codeStr))
			{
				// Four inputs collapse to "00001": CODE_10001, CODE_10004, CODE_10010 and
				// CODE_10016. The output alone cannot tell them apart.
				return "00001";
			}
			else if (CODE_10010.equals(codeStr))
			{
				return "00001";
			}
			else if (CODE_10016.equals(codeStr))
			{
				return "00001";
			}
			else if (CODE_10027.equals(codeStr))
			{
				return "00033";
			}
			else if(CODE_10029.equals(codeStr))
			{
				return "00023";
			}
			else if (CODE_10030.equals(codeStr))
			{
				return "00024";
			}
			else if(CODE_10031.equals(codeStr))
			{
				return "00035";
			}
			else if (CODE_10032.equals(codeStr))
			{
				return "00025";
			}
			else if (CODE_10033.equals(codeStr))
			{
				return "00034";
			}
			else if (CODE_10034.equals(codeStr))
			{
				return "00029";
			}
			else if (CODE_10035.equals(codeStr))
			{
				return "00030";
			}
			else if (CODE_10036.equals(codeStr))
			{
				return "00032";
			}
			else if (CODE_10037.equals(codeStr))
			{
				return "00026";
			}
			else if (CODE_10038.equals(codeStr))
			{
				return "00027";
			}
			else if (CODE_10039.equals(codeStr))
			{
				return "00028";
			}
			else if (CODE_10040.equals(codeStr))
			{
				return "00036";
			}
			else if (CODE_10042.equals(codeStr))
			{
				return "00054";
			}
			else if (STATUS_0045.equals(codeStr))
			{
				// A four-digit STATUS code inside a chain of five-digit ones: the input "0045"
				// maps to "00046".
				return "00046";
			}
			else if (CODE_10052.equals(codeStr))
			{
				return "00053";
			}
			else if (CODE_10048.equals(codeStr))
			{
				return "00048";
			}
			else if ("10046".equals(codeStr))
			{
				// "10046" and "10051" have no constant in this class and are compared as literals.
				// They give "00049" and "00050" respectively.
				return "00049";
			}
			else if (CODE_10047.equals(codeStr))
			{
				return "00047";
			}
			else if (CODE_10049.equals(codeStr))
			{
				return "00051";
			}
			else if (CODE_10050.equals(codeStr))
			{
				return "00052";
			}
			else if ("10051".equals(codeStr))
			{
				return "00050";
			}
			else
			{
				// Unlisted codes keep their text behind a "1". For example, "10005" (CODE_10005)
				// becomes "110005", and "0001" becomes "10001", the same string as the CODE_10001
				// input.
				return "1".concat(String.valueOf(codeStr));
			}
		}
		else
		{
			// Empty or null input is the only path that produces "00000"; the other branches
			// return a listed code or a string starting with "1".
			return "00000";
		}
	}
}
