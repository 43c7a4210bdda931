/*
 * Sends sub-account and category-level requests. Each method puts its arguments into a map of
 * request parameters, wraps the map with a CommandType in a WebRequestData, and passes it to the
 * inherited sendRequest with ProtocolType.VERSION2 and the caller's handler. No method returns or
 * reads a response; results arrive only through the ResultHandler. Most methods fill the map one
 * key at a time. registerSub and updateSub instead let Jackson's ObjectMapper turn a data object
 * into the map, and registerSubIds packs a whole list into one JSON array string under a single
 * key.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelbera.payapp.model.core.ProtocolType;
import com.pelbera.payapp.model.core.WebRequestData;
import com.pelbera.payapp.model.data.ReqSubidSummaryData;
import com.pelbera.payapp.model.data.SubAccountData;
import com.pelbera.payapp.model.data.SubAccountModifyData;
import com.pelbera.payapp.model.data.SubAccountRegistData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.rest.SubAccountSv;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.type.CategoryLevelDepthType;
import com.pelbera.payapp.model.type.CommandType;

import java.util.HashMap;
import java.util.List;

public class SubAccountImp extends WebRequestManager implements SubAccountSv{

	Context context;
	
	
	@Override
	public void registerLevel(Context context, String userId,
			CategoryLevelDepthType levelDepthType, String levelText,
			String parentNo, ResultHandler<AppResult> callback) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userid", userId);
		// The enum is sent as its getVal number turned into text; a null levelDepthType fails
		// here, before any request is built.
		params.put("leveldepth", String.valueOf(levelDepthType.getVal()));
		params.put("leveltext", levelText);
		params.put("parentno", parentNo);
		
		WebRequestData webRequestData = new WebRequestData(CommandType.SUBID_LEVEL_REGIST, params);
		this.sendRequest(context, webRequestData, ProtocolType.VERSION2, callback);
	}

	@Override
	public void listLevels(Context context, String userId,
			CategoryLevelDepthType levelDepthType, String parentNo,
			ResultHandler<AppResult> callback) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userid", userId);
		// Same userid, leveldepth and parentno keys as registerLevel, without leveltext.
		params.put("leveldepth", String.valueOf(levelDepthType.getVal()));
		params.put("parentno", parentNo);
		
		WebRequestData webRequestData = new WebRequestData(CommandType.SUB_ID_LEVEL_LIST, params);
		this.sendRequest(context, webRequestData, ProtocolType.VERSION2, callback);
	}

	@Override
	public void renameLevel(Context context, String userId, String levelNo,
			String levelText, ResultHandler<AppResult> callback) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userid", userId);
		// The level is picked by levelno here, not by depth and parent as when it was registered.
		params.put("levelno", levelNo);
		params.put("leveltext", levelText);
		
		WebRequestData webRequestData = new WebRequestData(CommandType.SUBID_LEVEL_RENAME, params);
		this.sendRequest(context, webRequestData, ProtocolType.VERSION2, callback);
	}

	@Override
	public void deleteLevel(Context context, String userId, String levelNo,
			ResultHandler<AppResult> callback) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userid", userId);
		params.put("levelno", levelNo);
		
		WebRequestData webRequestData = new WebRequestData(CommandType.SUBID_LEVEL_DELETE, params);
		this.sendRequest(context, webRequestData, ProtocolType.VERSION2, callback);
	}

	@Override
	public void listSummary(Context context, String userId,
			ReqSubidSummaryData summaryData, ResultHandler<AppResult> callback) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userid", userId);

		// Every filter key is put even when its getter returns null; HashMap allows null values,
		// so unset filters reach sendRequest as null entries.
		params.put("ssubid", summaryData.getSsubid());
		// page is an int-like value turned into text, for example 3 becomes the string 3.
		params.put("page", String.valueOf(summaryData.getPage()));
		params.put("ssubname", summaryData.getSsubname());
		params.put("ssubetc1", summaryData.getSsubetc1());
		params.put("ssubetc2", summaryData.getSsubetc2());
		params.put("ssubetc3", summaryData.getSsubetc3());
		
		// The key ssubjtype is filled from getSubjtype, the one getter here without the s prefix.
		params.put("ssubjtype", summaryData.getSubjtype());
		params.put("sdates", summaryData.getSdates());
		params.put("sdatee", summaryData.getSdatee());
		params.put("ssubstateenable", summaryData.getSsubstateenable());

		WebRequestData webRequestData = new WebRequestData(CommandType.SUBID_SUMMARY_LIST, params);
		this.sendRequest(context, webRequestData, ProtocolType.VERSION2, callback);		
	}

	@Override
	public void registerSubIds(Context context, String userId,
			String subPassword, List<SubAccountData> subAccounts,
			ResultHandler<AppResult> callback) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userid", userId);
		
		// Builds the JSON array of sub-accounts by hand
		StringBuilder stringBuilder = new StringBuilder();
		// A comma goes before every object except the first, which is found by the builder still
		// being empty. Two accounts give {...},{...}, and an empty list ends up as the value [].
		for (SubAccountData subData : subAccounts) {
			if (stringBuilder.toString().length() != 0)
				stringBuilder.append(",");
			stringBuilder.append("{");
			stringBuilder.append("\"subuserid\"").append(":").append("\"" + escapeJson(subData.getSubid()) + "\"");
			stringBuilder.append(",");
			// Every object gets the same subPassword argument; the other fields come from each
			// SubAccountData.
			stringBuilder.append("\"subpwd\"").append(":").append("\"" + escapeJson(subPassword) + "\"");
			stringBuilder.append(",");
			stringBuilder.append("\"subname\"").append(":").append("\"" + escapeJson(subData.getSubname()) + "\"");
			stringBuilder.append(",");
			stringBuilder.append("\"subetc1\"").append(":").append("\"" + escapeJson(subData.getSubetc1()) + "\"");
			stringBuilder.append(",");
			stringBuilder.append("\"subetc2\"").append(":").append("\"" + escapeJson(subData.getSubetc2()) + "\"");
			stringBuilder.append(",");
			stringBuilder.append("\"subetc3\"").append(":").append("\"" + escapeJson(subData.getSubetc3()) + "\"");
			stringBuilder.append(",");
			stringBuilder.append("\"subjtype\"").append(":").append("\"" + escapeJson(subData.getSubjtype()) + "\"");
			stringBuilder.append(",");
			stringBuilder.append("\"state\"").append(":").append("\"" + escapeJson(subData.getState()) + "\"");
			stringBuilder.append("}");
		}
		
		// The brackets are added once around the joined objects, so the list key holds one JSON
		// array as text.
		params.put("list", "[" + stringBuilder.toString() + "]");
		
		WebRequestData webRequestData = new WebRequestData(CommandType.SUBID_REGISTS, params);
		this.sendRequest(context, webRequestData, ProtocolType.VERSION2, callback);
	}

	// Escapes backslashes and quotes so a value cannot break out of its JSON string
	private static String escapeJson(Object value) {
		// Backslashes are doubled before quotes are escaped, so the backslash added in front of a
		// quote is not doubled again. A null value becomes the four letters null inside the
		// quotes, because String.valueOf turns null into that text.
		return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
	}

	@Override
	public void registerSub(Context context, SubAccountRegistData subData,
			ResultHandler<AppResult> callback) {
		
		ObjectMapper mapper = new ObjectMapper();
		// convertValue turns the object's properties into map entries by Jackson's usual bean
		// rules, so the key names come from SubAccountRegistData, and the raw map can hold values
		// that are not strings.
		HashMap params = mapper.convertValue(subData, HashMap.class);
		
		// This is the constructor that takes the map first and the command second, the reverse of
		// the one used by the key-by-key methods.
		WebRequestData webRequestData = new WebRequestData(params, CommandType.SUBID_REGIST);
		this.sendRequest(context, webRequestData, ProtocolType.VERSION2, callback);
	}

	@Override
	public void listJobTypes(Context context, String userId,
			ResultHandler<AppResult> callback) {
	
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userid", userId);
		
		WebRequestData webRequestData = new WebRequestData(CommandType.SUB_ID_JTYPE_LIST, params);
		this.sendRequest(context, webRequestData, ProtocolType.VERSION2, callback);
	}

	@Override
	public void listSubIds(Context context, String userId,
			ReqSubidSummaryData summaryData, ResultHandler<AppResult> callback) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userid", userId);
		
		params.put("ssubid", summaryData.getSsubid());
		params.put("ssubname", summaryData.getSsubname());
		params.put("ssubetc1", summaryData.getSsubetc1());
		params.put("ssubetc2", summaryData.getSsubetc2());
		params.put("ssubetc3", summaryData.getSsubetc3());
		params.put("ssubjtype", summaryData.getSubjtype());
		
		// The page number is sent under PageNo here but under page in listSummary.
		params.put("PageNo", String.valueOf(summaryData.getPage()));
		
		WebRequestData webRequestData = new WebRequestData(CommandType.SUBID_LIST, params);
		this.sendRequest(context, webRequestData, ProtocolType.VERSION2, callback);
	}

	@Override
	public void updateSub(Context context, String userId,
			SubAccountModifyData modifyData, ResultHandler<AppResult> callback) {
	
		ObjectMapper mapper = new ObjectMapper();
		HashMap params = mapper.convertValue(modifyData, HashMap.class);
		
		// userid is put after the conversion, so it replaces any userid entry the data object
		// produced.
		params.put("userid", userId);
		WebRequestData webRequestData = new WebRequestData(params, CommandType.SUBID_UPDATE);
		this.sendRequest(context, webRequestData, ProtocolType.VERSION2, callback);
	}

	@Override
	public void deleteSubId(Context context, String userId, String subNo,
			ResultHandler<AppResult> callback) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userid", userId);
		params.put("subno", subNo);
		
		WebRequestData webRequestData = new WebRequestData(CommandType.SUBID_DELETE, params);
		this.sendRequest(context, webRequestData, ProtocolType.VERSION2, callback);
	}

	@Override
	public void changePassword(Context context, String userId, String subNo,
			String subPassword, ResultHandler<AppResult> callback) {
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userid", userId);
		params.put("subno", subNo);
		// The password goes into the map as given, next to subno, which picks the sub-account.
		params.put("subpwd", subPassword);
		
		WebRequestData webRequestData = new WebRequestData(CommandType.SUBID_PASSWORD_CHANGE, params);
		this.sendRequest(context, webRequestData, ProtocolType.VERSION2, callback);
	}

}
