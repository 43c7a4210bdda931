/*
 * Holds the entries of a three-level category picker: category1Datas for LARGE, category2Datas for
 * MEDIUM and category3Datas for SMALL, each entry carrying a clicked flag. The checkEtc methods
 * toggle entries by number, and unCheck makes one index the only clicked entry at a level. Changes
 * reach RxJava subscribers through the static subject, which is reset and closed by observStart
 * and observEnd as in SimpleObserverSingleton.
 */
package com.pelbera.payapp.singleton;

import android.content.Context;

import com.pelbera.payapp.model.data.SubIdLevelData;
import com.pelbera.payapp.model.type.CategoryLevelDepthType;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.subjects.PublishSubject;

@Singleton
public class SubAccountCategoryRegistSingleton extends Observable {
    List<SubIdLevelData> category1Datas = new ArrayList<>();
    List<SubIdLevelData> category2Datas = new ArrayList<>();
    List<SubIdLevelData> category3Datas = new ArrayList<>();
    public static PublishSubject<SubAccountCategoryRegistSingleton> subject = PublishSubject.create();
    Context context;
    @Inject
    public SubAccountCategoryRegistSingleton(Context context) {
        this.context = context;
    }

    /**
     * The getters and setters share list references with callers rather than copying, so a
     * caller's edits to a returned list change this state directly.
     */
    public List<SubIdLevelData> getCategory1Datas() {
        return category1Datas;
    }

    public void setCategory1Datas(List<SubIdLevelData> category1Datas) {
        this.category1Datas = category1Datas;
    }

    public List<SubIdLevelData> getCategory2Datas() {
        return category2Datas;
    }

    public void setCategory2Datas(List<SubIdLevelData> category2Datas) {
        this.category2Datas = category2Datas;
    }

    public List<SubIdLevelData> getCategory3Datas() {
        return category3Datas;
    }

    public void setCategory3Datas(List<SubIdLevelData> category3Datas) {
        this.category3Datas = category3Datas;
    }

    public void call() {
        if (getSubject() != null) {
            getSubject().onNext(this);
        }
    }

    public static PublishSubject getSubject() {
        return subject;
    }

    /**
     * Whenever there are observers, the old subject is completed before being replaced, so earlier
     * subscribers stop receiving call() updates.
     */
    public static void observStart() {
        if (!getSubject().hasObservers()) {
            subject = PublishSubject.create();
        } else {
            subject.onCompleted();
            subject = PublishSubject.create();
        }
    }

    public static void observEnd() {
        if (getSubject().hasObservers()) {
            subject.onCompleted();
        }
    }
    /**
     * Installs new empty lists. References taken earlier from the getters still point at the old
     * lists.
     */
    public void setInit(){
        category1Datas = new ArrayList<>();
        category2Datas = new ArrayList<>();
        category3Datas = new ArrayList<>();

    }
    /**
     * Flips clicked on every entry whose getNo() equals the argument's, so duplicate numbers all
     * toggle. The level 2 and level 3 versions below do the same on their lists.
     */
    public void checkEtc1Datas(SubIdLevelData data){
        for(SubIdLevelData v:category1Datas){
            if(v.getNo().equals(data.getNo())){
                v.setClicked(v.isClicked() ? false : true);
            }
        }
    }
    public void checkEtc2Datas(SubIdLevelData data){
        for(SubIdLevelData v:category2Datas){
            if(v.getNo().equals(data.getNo())){
                v.setClicked(v.isClicked() ? false : true);
            }
        }
    }

    public void checkEtc3Datas(SubIdLevelData data){
        for(SubIdLevelData v:category3Datas){
            if(v.getNo().equals(data.getNo())){
                v.setClicked(v.isClicked() ? false : true);
            }
        }
    }

    /**
     * LARGE, MEDIUM and SMALL choose lists 1, 2 and 3; any other value changes nothing.
     */
    public void unCheck(CategoryLevelDepthType categoryLevelDepthType,int index){
        if(categoryLevelDepthType == CategoryLevelDepthType.LARGE) {
            unCheck(category1Datas, index);
        }else if(categoryLevelDepthType == CategoryLevelDepthType.MEDIUM) {
            unCheck(category2Datas, index);
        }else if(categoryLevelDepthType == CategoryLevelDepthType.SMALL) {
            unCheck(category3Datas, index);
        }
    }
    /**
     * Sets clicked only on the entry at index and clears it on all others. For a three-entry list,
     * index 1 gives false, true, false. An index outside the list clears every entry.
     */
    private void unCheck(List<SubIdLevelData> categoryDatas,int index){
        int i =0;
        for(SubIdLevelData v:categoryDatas){
            if(index == i){
                v.setClicked(true);
            }else{
                v.setClicked(false);
            }
            i++;
        }


    }

}
