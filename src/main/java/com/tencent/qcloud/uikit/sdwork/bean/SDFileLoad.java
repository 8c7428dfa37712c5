/*
 * Pairs an SDCallBack with a file path so both can be handed around as one object; the constructor
 * fills both, and the setters can replace either one later.
 */
package com.tencent.qcloud.uikit.sdwork.bean;

import com.tencent.qcloud.uikit.sdwork.SDCallBack;

public class SDFileLoad {

  private SDCallBack sdCallBack;
  private String filePath;
  public SDFileLoad(SDCallBack sdCallBack,String filePath){
    this.sdCallBack=sdCallBack;
    this.filePath=filePath;
  }

  public SDCallBack getSdCallBack() {
    return sdCallBack;
  }

  public void setSdCallBack(SDCallBack sdCallBack) {
    this.sdCallBack = sdCallBack;
  }

  public String getFilePath() {
    return filePath;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }
}
