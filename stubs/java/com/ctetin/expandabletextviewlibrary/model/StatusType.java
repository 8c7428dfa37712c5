// Replaces com.ctetin.expandabletextviewlibrary.model.StatusType, the same states under the package
// another version of the library (imported by one adapter) keeps them in.
package com.ctetin.expandabletextviewlibrary.model;

public enum StatusType {
    STATUS_EXPAND, STATUS_CONTRACT
}
