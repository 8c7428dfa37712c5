/*
 * Holds an edit flag and a stack of DanmakuModel items. The stack is null until it is set, and
 * serializing a non-empty stack needs DanmakuModel to be serializable too.
 */
package com.up72.sandan.modeltest;

import java.io.Serializable;
import java.util.Stack;

public class DanmakuEdit implements Serializable {
    private boolean isEdit ;
    private Stack<DanmakuModel> modelStack;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public Stack<DanmakuModel> getModelStack() {
        return modelStack;
    }

    public void setModelStack(Stack<DanmakuModel> modelStack) {
        this.modelStack = modelStack;
    }
}
