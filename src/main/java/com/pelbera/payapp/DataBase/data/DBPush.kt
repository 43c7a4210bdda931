/*
 * Holds one push notification as a record for the local database. setFBPushData fills it from a
 * parsed FBPushData and derives the title from the command.
 */
package com.pelbera.payapp.DataBase.data

import android.content.Context
import com.pelbera.payapp.Push.data.FBPushData
import com.pelbera.payapp.model.type.PushCommandType

class DBPush {
    var idx:Int?=null
    var userId:String?=null
    var date:String?=null
    var pushNo:String?=null
    var title:String?=null //command에 따른 타이틀
    var memo:String?=null
    var command: PushCommandType?=null
    var reqNo:String?=null
    var custommsg: String?=null
    var tts: String?=null
    var goodname:String?=null
    var goodprice:String?=null
    var userphone:String?=null
    var munit:String?=null
    var confirm:Boolean?=null

    /**
     * Each call overwrites the copied fields. idx, date and confirm are not assigned here, so on a
     * new object they stay null unless set elsewhere.
     */
    fun setFBPushData(context:Context, userId:String, pushData:FBPushData){
        munit = pushData.munit
        command = pushData.command
        memo = pushData.memo
        this.userId = userId
        goodprice = pushData.goodprice
        goodname = pushData.goodname
        reqNo = pushData.reqno
        pushNo = pushData.pushNo
        custommsg = pushData.custommsg
        tts= pushData.tts
        userphone =pushData.userphone

        // The safe call leaves title null when the message had no command.
        title = pushData.command?.getTitle(context)
    }
}
