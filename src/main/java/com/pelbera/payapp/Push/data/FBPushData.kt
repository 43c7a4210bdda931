/*
 * Builds a push message model from the string key/value map of an incoming push. Each known key is
 * copied into the property of the same name, and the command text is converted into a
 * PushCommandType. DBPush.setFBPushData later reads these properties to fill a stored record.
 */
package com.pelbera.payapp.Push.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.pelbera.payapp.model.type.PushCommandType
import org.json.JSONException

/**
 * Lets Jackson skip unknown JSON properties if it deserializes this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FBPushData(data: Map<String,String>?) {

    var pushNo:String?=null
    var pushType:String?=null
    var userid:String?=null
    var reqno:String?=null
    var goodname:String?=null
    var goodprice:String?=null
    var munit:String?=null
    var memo:String?=null
    var command:PushCommandType?=null // push 뿌리는 지점의 문구는 이 command 값에 따라 바뀜
    var custommsg:String?=null
    var tts:String?=null
    var userphone:String?=null

    init {
        // A null map leaves every property null.
        data?.let {
            try {
                // Key lookup is exact and case sensitive. An absent key keeps the property null,
                // and a key present with a null value also stores null.
                if(data.containsKey("pushNo")) pushNo = data["pushNo"]
                if(data.containsKey("pushType")) pushType = data["pushType"]
                if(data.containsKey("userid")) userid = data["userid"]
                if(data.containsKey("reqno")) reqno = data["reqno"]
                if(data.containsKey("goodname")) goodname = data["goodname"]
                if(data.containsKey("goodprice")) goodprice = data["goodprice"]
                if(data.containsKey("munit")) munit = data["munit"]
                if(data.containsKey("memo")) memo = data["memo"]
                if(data.containsKey("command")){
                    val cmand = data["command"]
                    // A null command value is skipped. Otherwise, whatever PushCommandType.getType
                    // returns for the text is stored.
                    if(cmand != null) command = PushCommandType.getType(cmand)
                }
                if(data.containsKey("custommsg")) custommsg = data["custommsg"]
                if(data.containsKey("tts")) tts = data["tts"]
                if(data.containsKey("userphone")) userphone = data["userphone"]

            }catch(e:JSONException){

            }
        }
    }
}
