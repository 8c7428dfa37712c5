// Stand-in for com.tencent.imsdk.TIMMessage (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

public class TIMMessage {
    private static final AtomicLong COUNTER = new AtomicLong();
    private static final Random RANDOM = new Random();

    final List<TIMElem> elems = new ArrayList<>();
    final long rand;
    final String msgId;
    String sender = "";
    long seq;
    long timestamp = System.currentTimeMillis() / 1000;
    TIMMessageStatus status = TIMMessageStatus.Sending;
    TIMConversation conversation;

    public TIMMessage() {
        rand = RANDOM.nextInt() & 0x7fffffffL;
        msgId = COUNTER.incrementAndGet() + "-" + timestamp + "-" + rand;
    }

    private TIMMessage(TIMMessage m, TIMConversation conversation) {
        elems.addAll(m.elems);
        msgId = m.msgId;
        rand = m.rand;
        sender = m.sender;
        seq = m.seq;
        timestamp = m.timestamp;
        status = m.status;
        this.conversation = conversation;
    }

    /** A copy as seen in the given conversation. */
    TIMMessage copy(TIMConversation conversation) {
        return new TIMMessage(this, conversation);
    }

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMMessageStatus status() {
        return status;
    }

    /** True for a message of the logged-in user, and for one not sent yet. */
    public boolean isSelf() {
        return sender.isEmpty() || sender.equals(TIMManager.getInstance().getLoginUser());
    }

    public String getSender() {
        return sender;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getSeq() {
        return seq;
    }

    public long getRand() {
        return rand;
    }

    public long timestamp() {
        return timestamp;
    }

    /** The conversation of a sent or received message, null before sending. */
    public TIMConversation getConversation() {
        return conversation;
    }
}
