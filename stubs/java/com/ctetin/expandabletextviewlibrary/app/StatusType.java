// Replaces com.ctetin.expandabletextviewlibrary.app.StatusType (no registry serves the library):
// the state an ExpandableTextView toggle moved to.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND, STATUS_CONTRACT
}
