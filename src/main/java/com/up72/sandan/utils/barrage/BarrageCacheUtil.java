/*
 * Keeps a per-file cache of danmaku models through SPUtil, grouped into DanmakuSecond entries
 * keyed by a second string, each holding a DanmakuEdit with an edit flag and a stack of models.
 * The range overload of saveBarrage reads the stored entries, deletes the file, merges each
 * second's new models through addBarrageCache and writes the merged list back. Entries created by
 * a merge are flagged as edited, and addBarrageCache merges only into entries whose flag is false,
 * so updateBarrageCache must clear the flags before an edited second can take new models. A
 * timestamp in prefs, written only when the cache is empty, drives the two-hour check in
 * isUpdateDanmakuTimeOut.
 */
package com.up72.sandan.utils.barrage;

import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.UP72Application;
import com.up72.sandan.modeltest.DanmakuEdit;
import com.up72.sandan.modeltest.DanmakuModel;
import com.up72.sandan.modeltest.DanmakuSecond;
import com.up72.sandan.utils.SPUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Stack;
import java.util.TreeSet;

/**
 * 弹幕帮助类
 **/
public class BarrageCacheUtil {

    /**
     * Per-second stack size at which addBarrageCache stops growing a stack and starts dropping
     * its oldest (bottom) element for each new one instead.
     */
    private static final int maxBarrage = 20;

    /**
     * Holder idiom: the JVM creates mInstance on the first getInstance call, and class
     * initialisation runs only once even across threads.
     */
    private static class SingleHolder{
        static final BarrageCacheUtil mInstance = new BarrageCacheUtil();
    }



    private BarrageCacheUtil(){

    }
    public static BarrageCacheUtil getInstance(){
        return SingleHolder.mInstance;
    }
    /**
     * 初始化保存弹幕
     * @param fileName 文件名
     * @param list 弹幕集合
     */
    public void saveBarrage(String fileName,List<DanmakuModel> list){
        List<DanmakuSecond> barrageList = SPUtil.getLocalBarrage(fileName);
        if(barrageList.size() == 0){//只有弹幕列表为0的时候才更新时间
            // The timestamp is written only when nothing is cached yet, so later saves do not
            // restart the two-hour window that isUpdateDanmakuTimeOut measures.
            PrefsUtils.write(UP72Application.up72Application,"danmuku_update_time_"+fileName,
                    System.currentTimeMillis());
        }
        if(barrageList.size() > 0){
            //更新前先删除
            SPUtil.deleteFile(fileName);
        }
        // This overload replaces the stored entries with the list as given, through
        // saveLocalBarrages, with no per-second grouping or merging.
        SPUtil.saveLocalBarrages(list,fileName);
    }

    /**
     * 初始化保存弹幕
     * @param fileName 文件名
     * @param list 弹幕集合
     */
    public void saveBarrage(String fileName,Collection<DanmakuModel> list,int startSecond,
                            int endSecond){
        // Collects the old entries plus the merged new ones; the old entries are copied in before
        // the file is deleted, so they survive the rewrite.
        List<DanmakuSecond> danmakuList = new ArrayList<>();
        List<DanmakuSecond> barrageList = SPUtil.getLocalBarrage(fileName);
        if(barrageList.size() == 0){//只有弹幕列表为0的时候才更新时间
            PrefsUtils.write(UP72Application.up72Application,"danmuku_update_time_"+fileName,
                    System.currentTimeMillis());
        }
        if(barrageList.size() > 0){
            danmakuList.addAll(barrageList);
            //更新前先删除
            SPUtil.deleteFile(fileName);
        }
        // The range is inclusive, and each second rescans the whole input, so the cost is
        // (endSecond - startSecond + 1) times the input size.
        for(int i = startSecond;i <= endSecond;i++){
            // A TreeSet with no comparator orders models by their natural ordering; models that
            // compare equal collapse into one, and models that are not Comparable make add throw
            // ClassCastException.
            Collection<DanmakuModel> singleDanmakuList = new TreeSet<>();
            //获取每秒弹幕有多少条
            for(DanmakuModel danmakuModel : list){
                // Uses only the second within the minute: a playtime of 125300 ms gives 125 s,
                // then 125 % 60 = 5, so models at 5 s and 65 s fall into the same bucket, and
                // seconds in the range outside 0 to 59 collect nothing.
                int second = (int) (danmakuModel.barrage_playtime / 1000 % 60);
                if(second == i){
                    singleDanmakuList.add(danmakuModel);
                }
            }
            // Seconds with no models are skipped, so no empty entry is stored.
            if(singleDanmakuList.size() != 0){
                addBarrageCache(danmakuList,singleDanmakuList,String.valueOf(i));
            }
        }
        SPUtil.saveLocalBarrage(danmakuList,fileName);
    }


    /**
     * The key is String.valueOf of the loop index, so lookups elsewhere must use the same form
     * ("5", not "05"). Entries flagged as edited are left untouched, and a second with no entry
     * gets a new edited entry through putUnAddDanmaku.
     */
    private void addBarrageCache(List<DanmakuSecond> danmakuList,
                                 Collection<DanmakuModel> singleDanmakuList,String second){
        if(danmakuList.size() != 0){
            boolean found = false;
            for(int i = 0;i < danmakuList.size();i++){
                DanmakuSecond danmakuSecond = danmakuList.get(i);
                // The loop does not stop at the first match, so every entry with this key gets the
                // batch merged.
                if(danmakuSecond.getSecond().equals(second)){
                    found = true;
                    DanmakuEdit danmakuEdit = danmakuSecond.getDanmakuEdit();
                    if (!danmakuEdit.isEdit()){
                        Stack<DanmakuModel> modelStack = danmakuEdit.getModelStack();
                        // Only a size of exactly maxBarrage takes this path. The size stays 20 and
                        // each push drops the oldest entry at the bottom, so the batch stays on top.
                        if(modelStack.size() == maxBarrage){//如果长度达到了就直接旧数据替换新数据
                            for(DanmakuModel danmakuModel : singleDanmakuList){
                                modelStack.remove(0);
                                modelStack.push(danmakuModel);
                            }
                        }else{
                            // A model whose comment_id is already on the stack replaces that entry
                            // in place, keeping its position; other models are pushed on top, and
                            // the oldest entries are dropped once the stack passes maxBarrage.
                            for(DanmakuModel danmakuModel : singleDanmakuList) {
                                boolean replaced = false;
                                for(int j = 0; j < modelStack.size();j++){
                                    DanmakuModel model = modelStack.get(j);
                                    if(model.comment_id == danmakuModel.comment_id){//如果id相等就替换
                                        //如果已经有了
                                        modelStack.set(j,danmakuModel);
                                        replaced = true;
                                        break;
                                    }
                                }
                                // Example: with 19 entries and three new ids, the first push gives
                                // 20, the second gives 21 and the bottom one is dropped, the third
                                // likewise, so the stack ends at 20 with the three new models on
                                // top.
                                if(!replaced){
                                    //压入后面
                                    modelStack.push(danmakuModel);
                                    while(modelStack.size() > maxBarrage){
                                        modelStack.remove(0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A second with no matching entry gets a new entry appended to the end of the list.
            if(!found){
                putUnAddDanmaku(danmakuList,singleDanmakuList,second);
            }
        }else{
            //相当于第一次添加
            putUnAddDanmaku(danmakuList,singleDanmakuList,second);
        }
    }

    /**
     * 第一次添加弹幕
     * @param danmakuList 主数据集合
     * @param singleDanmakuList 单秒数据集合
     * @param second 秒
     */
    private void putUnAddDanmaku(List<DanmakuSecond> danmakuList,
                                 Collection<DanmakuModel> singleDanmakuList,String second){
        Stack<DanmakuModel> modelStack = new Stack<>();
        DanmakuEdit danmakuEdit = new DanmakuEdit();
        DanmakuSecond ds = new DanmakuSecond();
        putDanmaku(danmakuList,singleDanmakuList,second
                ,modelStack,danmakuEdit,ds);
    }

    private void putDanmaku(List<DanmakuSecond> danmakuList,
                            Collection<DanmakuModel> singleDanmakuList
            ,String second,Stack<DanmakuModel> modelStack,
                            DanmakuEdit danmakuEdit,DanmakuSecond ds){
        // The stack is filled in the batch's iteration order, so the last model is on top, and it
        // is not capped at maxBarrage.
        modelStack.addAll(singleDanmakuList);
        // The new entry starts as edited, so later merges skip it until updateBarrageCache clears
        // the flag.
        danmakuEdit.setEdit(true);
        danmakuEdit.setModelStack(modelStack);
        ds.setSecond(second);
        ds.setDanmakuEdit(danmakuEdit);
        danmakuList.add(ds);
    }
    /**
     * 读取弹幕列表数据
     */
    public List<DanmakuModel> readBarrageCache(String fileName){
        // Reads the models stored for fileName through getLocalBarrages, not the per-second
        // entries that getLocalBarrage returns.
        return SPUtil.getLocalBarrages(fileName);
    }

    /**
     * 读取弹幕列表数据
     */
    public List<DanmakuModel> readBarrageList(List<DanmakuSecond> danmakuList,List<String>
            seconds){
        // Output follows the order of seconds, then the list order, with each stack copied from
        // bottom to top; the edit flag is ignored, and a second given twice adds its models twice.
        List<DanmakuModel> modelList = new ArrayList<>();
        for(String second : seconds){
            for(DanmakuSecond danmakuSecond : danmakuList){
                if(danmakuSecond.getSecond().equals(second)){
                    Stack<DanmakuModel> modelStack = danmakuSecond.getDanmakuEdit().getModelStack();
                    modelList.addAll(new ArrayList<>(modelStack));
                }
            }
        }
        return modelList;
    }

    /**
     * 读取弹幕列表数据
     */
    public List<Stack<DanmakuModel>> readBarrageList(List<DanmakuSecond> danmakuList, String second){
        // Only edited entries count, and the live stacks are returned rather than copies, so
        // changing them changes the entries in danmakuList.
        List<Stack<DanmakuModel>> stackList = new ArrayList<>();
        for(DanmakuSecond danmakuSecond : danmakuList){
            if(danmakuSecond.getSecond().equals(second)){
                DanmakuEdit danmakuEdit = danmakuSecond.getDanmakuEdit();
                if(danmakuEdit.isEdit()){//只取编辑状态的弹幕
                    stackList.add(danmakuEdit.getModelStack());
                }
            }
        }
        return stackList;
    }


    /**
     * 更新替换弹幕列表缓存
     */
    public void updateBarrageCaches(String fileName){
        // The data is read before the delete so it can be rewritten unchanged; if the delete fails
        // nothing is written and the file stays as it was.
        List<DanmakuSecond> barrageList = SPUtil.getLocalBarrage(fileName);
        //更新前先删除
        boolean ret = SPUtil.deleteFile(fileName);
        if(ret){
            SPUtil.saveLocalBarrage(barrageList,fileName);
        }
    }

    /**
     * Clears the edit flag on every stored entry, which lets the next range saveBarrage merge new
     * models into them.
     */
    public void updateBarrageCache(String fileName){
        List<DanmakuSecond> barrageList = SPUtil.getLocalBarrage(fileName);
        for(int i = 0;i < barrageList.size();i++){
            DanmakuSecond danmakuSecond = barrageList.get(i);
            //每条数据的edit设置为false
            danmakuSecond.getDanmakuEdit().setEdit(false);
            barrageList.set(i,danmakuSecond);
        }
        boolean ret = SPUtil.deleteFile(fileName);
        if(ret){
            SPUtil.saveLocalBarrage(barrageList,fileName);
        }
    }

    /**
     * 检查弹幕是否过期
     */
    public boolean isUpdateDanmakuTimeOut(String fileName){
        // When no timestamp was ever written, the default of 0 makes the difference huge, so the
        // result is true.
        long updateTime = PrefsUtils.read(UP72Application.up72Application, "danmuku_update_time_" + fileName,0l);
        // The division happens in long arithmetic and truncates before becoming a double: 7199999
        // ms gives 1 (false), 7200000 ms gives 2 (true).
        double hours = (System.currentTimeMillis() - updateTime) / 1000 / 3600;
        int diffHours = (int) Math.floor(hours);
        if(diffHours >= 2){//2小时内 到了2小时就更新
            return true;
        }
        return false;
    }


    /**
     * 检查该秒数的弹幕是否为编辑状态
     */
    public boolean getCurBarrageNum(String fileName,String second){
        // Returns the flag of the first matching entry and false when no entry exists, so a
        // missing second reads the same as one that is not edited.
        List<DanmakuSecond> barrageList = SPUtil.getLocalBarrage(fileName);
        for(DanmakuSecond danmakuSecond : barrageList){
            if(danmakuSecond.getSecond().equals(second)){
                return danmakuSecond.getDanmakuEdit().isEdit();
            }
        }
        return false;
    }
}
