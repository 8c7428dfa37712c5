// In-memory IM server behind the stand-in of the Tencent IM SDK v4 API (com.tencent.imsdk.*); not part
// of the SDK. One instance per process, shared by every TIMManager user.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * API for the backend replacement and tests (thread-safe; "another user" is just another identifier):
 * <ul>
 * <li>{@code setSdkAppId(id)}: logins need a userSig made for this app id (0, the default: any).</li>
 * <li>{@code createGroup(groupId, owner, members)}: a group with its owner (role 400) and members (200).</li>
 * <li>{@code addMember(groupId, user, customInfo)}: adds a member with its custom fields (e.g. team_id,
 * nickname, avatar) and posts a Join tip.</li>
 * <li>{@code setMemberCustomInfo(groupId, user, customInfo)}: sets custom fields, without a tip.</li>
 * <li>{@code removeMember(groupId, user, kicked)}: removes a member and posts a Kick or Quit tip.</li>
 * <li>{@code setMemberRole(groupId, user, role)}: 300 posts a SetAdmin tip; 400 makes the user the owner
 * (the old owner becomes 200) and posts a ModifyGroupInfo tip whose content is the new owner.</li>
 * <li>{@code muteMember(groupId, user, untilSeconds)}: mute end (epoch seconds, 0 lifts it); posts a
 * ModifyMemberInfo tip. A muted member's group messages fail with 10017.</li>
 * <li>{@code sendMessage(from, type, peer, msg)}: sends msg as user from, like TIMConversation.sendMessage
 * (which calls it for the logged-in user); returns 0 or an error code (6014 no sender, 6017 bad
 * peer, 10010 no group, 10007 not a member, 10017 muted). {@link #SYSTEM} may post into any group.</li>
 * <li>{@code setSendFilter(filter)}: the backend's check before each user message (null: none); a
 * message it rejects fails with 10016 and the description it returns.</li>
 * <li>{@code sendGroupSystemCustom(groupId, userData)}: a custom group system notice to every member
 * (System conversation, not kept in history).</li>
 * <li>{@code revokeMessage(user, type, peer, seq)}: marks a message of the conversation of user with
 * peer revoked and tells the revoked listener of its participants.</li>
 * <li>{@code history(type, peer, seq, count)}: a conversation's messages before seq, newest first (the
 * backend's history index).</li>
 * <li>{@code setProfile(user, nickName, faceUrl)}; {@code reset()} forgets everything but the profile of
 * "admin", the operator's helper account that private chats can reach (三丹小管家).</li>
 * </ul>
 * Seqs count from 1 in each conversation. A message reaches the TIMManager listeners (on the main
 * looper) when the logged-in user is a member or the peer and not the sender; tips come from
 * "@TIM#SYSTEM" and reach every member.
 */
public final class ImServer {
    public static final String SYSTEM = "@TIM#SYSTEM";
    private static final ImServer INSTANCE = new ImServer();

    private static final class Member {
        int role = 200;
        long silence;
        final Map<String, byte[]> custom = new HashMap<>();
    }

    private static final class Conv {
        final TIMConversationType type;
        final String a;
        final String b;
        final List<TIMMessage> msgs = new ArrayList<>();
        final Map<String, Long> read = new HashMap<>();

        Conv(TIMConversationType type, String a, String b) {
            this.type = type;
            this.a = a;
            this.b = b;
        }

        String peerFor(String user) {
            return type == TIMConversationType.Group || b.equals(user) ? a : b;
        }
    }

    /** The app backend's check before a user's message is posted, as the IM server calls it. */
    public interface SendFilter {
        /** Returns null to let the message through, or the error description sent back with code 10016. */
        String check(String from, TIMConversationType type, String peer, TIMMessage msg);
    }

    private long sdkAppId;
    private SendFilter filter;
    private final Map<String, LinkedHashMap<String, Member>> groups = new HashMap<>();
    private final Map<String, Conv> convs = new LinkedHashMap<>();
    private final Map<String, String[]> profiles = new HashMap<>();

    private ImServer() {
        reset();
    }

    public static ImServer get() {
        return INSTANCE;
    }

    public synchronized void setSdkAppId(long sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public synchronized void setSendFilter(SendFilter filter) {
        this.filter = filter;
    }

    public synchronized void reset() {
        sdkAppId = 0;
        filter = null;
        groups.clear();
        convs.clear();
        profiles.clear();
        setProfile("admin", "三丹小管家", "");
    }

    public synchronized void setProfile(String user, String nickName, String faceUrl) {
        profiles.put(user, new String[]{nickName, faceUrl});
    }

    public synchronized void createGroup(String groupId, String owner, List<String> members) {
        LinkedHashMap<String, Member> g = new LinkedHashMap<>();
        Member o = new Member();
        o.role = 400;
        g.put(owner, o);
        for (String m : members) {
            if (!g.containsKey(m)) g.put(m, new Member());
        }
        groups.put(groupId, g);
        conv(TIMConversationType.Group, owner, groupId);
    }

    public void addMember(String groupId, String user, Map<String, String> customInfo) {
        synchronized (this) {
            group(groupId).put(user, new Member());
            setMemberCustomInfo(groupId, user, customInfo);
        }
        tip(groupId, TIMGroupTipsType.Join, user, null);
    }

    public synchronized void setMemberCustomInfo(String groupId, String user, Map<String, String> customInfo) {
        Member m = group(groupId).get(user);
        for (Map.Entry<String, String> e : customInfo.entrySet()) {
            m.custom.put(e.getKey(), e.getValue().getBytes());
        }
    }

    public void removeMember(String groupId, String user, boolean kicked) {
        tip(groupId, kicked ? TIMGroupTipsType.Kick : TIMGroupTipsType.Quit, user, null);
        synchronized (this) {
            group(groupId).remove(user);
        }
    }

    public void setMemberRole(String groupId, String user, int role) {
        synchronized (this) {
            LinkedHashMap<String, Member> g = group(groupId);
            if (role == 400) {
                for (Member m : g.values()) {
                    if (m.role == 400) m.role = 200;
                }
            }
            g.get(user).role = role;
        }
        if (role == 300) tip(groupId, TIMGroupTipsType.SetAdmin, user, null);
        if (role == 400) tip(groupId, TIMGroupTipsType.ModifyGroupInfo, user, user);
    }

    public void muteMember(String groupId, String user, long untilSeconds) {
        synchronized (this) {
            group(groupId).get(user).silence = untilSeconds;
        }
        tip(groupId, TIMGroupTipsType.ModifyMemberInfo, user, null);
    }

    public int sendMessage(String from, TIMConversationType type, String peer, TIMMessage msg) {
        return send(from, type, peer, msg, new String[1]);
    }

    public void sendGroupSystemCustom(String groupId, byte[] userData) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(new TIMGroupSystemElem(groupId, userData));
        msg.sender = SYSTEM;
        msg.status = TIMMessageStatus.SendSucc;
        msg.conversation = new TIMConversation(TIMConversationType.System, "");
        boolean member;
        synchronized (this) {
            member = group(groupId).containsKey(TIMManager.getInstance().getLoginUser());
        }
        if (member) TIMManager.getInstance().deliver(msg);
    }

    public boolean revokeMessage(String user, TIMConversationType type, String peer, long seq) {
        List<String> to;
        synchronized (this) {
            Conv c = convs.get(key(type, user, peer));
            if (c == null || seq < 1 || seq > c.msgs.size()) return false;
            c.msgs.get((int) seq - 1).status = TIMMessageStatus.HasRevoked;
            to = participants(c);
        }
        String login = TIMManager.getInstance().getLoginUser();
        if (to.contains(login)) TIMManager.getInstance().revoked(type, type == TIMConversationType.Group || !peer.equals(login) ? peer : user, seq);
        return true;
    }

    synchronized int checkLogin(String identifier, String userSig) {
        if (identifier == null || identifier.isEmpty() || userSig == null) return 6017;
        return ImUserSig.verify(userSig, sdkAppId, identifier);
    }

    /** desc[0] gets the error description of a failed send. */
    int send(String from, TIMConversationType type, String peer, TIMMessage msg, String[] desc) {
        SendFilter f;
        synchronized (this) {
            f = filter;
        }
        desc[0] = f == null || SYSTEM.equals(from) ? null : f.check(from, type, peer, msg);
        if (desc[0] != null) return 10016;
        desc[0] = "send failed";
        TIMMessage stored;
        Conv c;
        List<String> to;
        synchronized (this) {
            if (from == null || from.isEmpty()) return 6014;
            if (peer == null || peer.isEmpty() || type == TIMConversationType.System) return 6017;
            if (type == TIMConversationType.Group) {
                Map<String, Member> g = groups.get(peer);
                if (g == null) return 10010;
                Member m = g.get(from);
                if (m == null && !SYSTEM.equals(from)) return 10007;
                if (m != null && m.silence > System.currentTimeMillis() / 1000) return 10017;
            }
            c = conv(type, from, peer);
            msg.sender = from;
            msg.seq = c.msgs.size() + 1;
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.status = TIMMessageStatus.SendSucc;
            msg.conversation = new TIMConversation(type, peer);
            stored = msg.copy(null);
            c.msgs.add(stored);
            c.read.put(from, stored.seq);
            to = participants(c);
        }
        deliver(c, stored, to);
        return 0;
    }

    synchronized List<TIMMessage> messages(String user, TIMConversationType type, String peer, int count, TIMMessage last) {
        List<TIMMessage> out = new ArrayList<>();
        Conv c = convs.get(key(type, user, peer));
        if (c == null || !participants(c).contains(user)) return out;
        long before = last == null || last.seq == 0 ? Long.MAX_VALUE : last.seq;
        for (int i = c.msgs.size() - 1; i >= 0 && out.size() < count; i--) {
            TIMMessage m = c.msgs.get(i);
            if (m.seq < before && m.status != TIMMessageStatus.HasDeleted) {
                out.add(m.copy(new TIMConversation(type, c.peerFor(user))));
            }
        }
        return out;
    }

    /** A group's history for the backend's index: up to count messages before seq (0: the newest), newest first. */
    public synchronized List<TIMMessage> history(TIMConversationType type, String peer, long seq, int count) {
        List<TIMMessage> out = new ArrayList<>();
        Conv c = convs.get(key(type, peer, peer));
        for (int i = c == null ? -1 : c.msgs.size() - 1; i >= 0 && out.size() < count; i--) {
            TIMMessage m = c.msgs.get(i);
            if ((seq == 0 || m.seq < seq) && m.status != TIMMessageStatus.HasDeleted && !SYSTEM.equals(m.getSender())) {
                out.add(m.copy(new TIMConversation(type, peer)));
            }
        }
        return out;
    }

    synchronized long unread(String user, TIMConversationType type, String peer) {
        Conv c = convs.get(key(type, user, peer));
        if (c == null) return 0;
        Long read = c.read.get(user);
        long n = 0;
        for (TIMMessage m : c.msgs) {
            if (m.seq > (read == null ? 0 : read) && !m.sender.equals(user) && m.status == TIMMessageStatus.SendSucc) n++;
        }
        return n;
    }

    synchronized void setRead(String user, TIMConversationType type, String peer, TIMMessage msg) {
        Conv c = convs.get(key(type, user, peer));
        if (c == null) return;
        Long read = c.read.get(user);
        long upTo = msg == null ? c.msgs.size() : msg.seq;
        c.read.put(user, Math.max(upTo, read == null ? 0 : read));
    }

    synchronized List<TIMConversation> conversations(final String user) {
        List<Conv> mine = new ArrayList<>();
        for (Conv c : convs.values()) {
            if ((c.type == TIMConversationType.Group || !c.msgs.isEmpty()) && participants(c).contains(user)) mine.add(c);
        }
        Collections.sort(mine, (x, y) -> Long.compare(lastTime(y), lastTime(x)));
        List<TIMConversation> out = new ArrayList<>();
        for (Conv c : mine) {
            out.add(new TIMConversation(c.type, c.peerFor(user)));
        }
        return out;
    }

    synchronized List<String> groupsOf(String user) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, LinkedHashMap<String, Member>> e : groups.entrySet()) {
            if (e.getValue().containsKey(user)) out.add(e.getKey());
        }
        return out;
    }

    /** The members (all, or those listed in users); null when no one is logged in or there is no such group. */
    synchronized List<TIMGroupMemberInfo> members(String user, String groupId, List<String> users) {
        LinkedHashMap<String, Member> g = groups.get(groupId);
        if (g == null || user.isEmpty()) return null;
        List<TIMGroupMemberInfo> out = new ArrayList<>();
        for (Map.Entry<String, Member> e : g.entrySet()) {
            if (users == null || users.contains(e.getKey())) out.add(info(e.getKey(), e.getValue()));
        }
        return out;
    }

    synchronized TIMUserProfile profile(String user) {
        String[] p = profiles.get(user);
        return new TIMUserProfile(user, p == null || p[0] == null ? "" : p[0], p == null || p[1] == null ? "" : p[1]);
    }

    private void tip(String groupId, TIMGroupTipsType type, String user, String content) {
        Map<String, TIMGroupMemberInfo> changed = new LinkedHashMap<>();
        List<TIMGroupTipsElemGroupInfo> infos = new ArrayList<>();
        TIMMessage msg = new TIMMessage();
        synchronized (this) {
            Member m = group(groupId).get(user);
            changed.put(user, info(user, m == null ? new Member() : m));
            if (content != null) infos.add(new TIMGroupTipsElemGroupInfo(content));
            msg.addElement(new TIMGroupTipsElem(type, changed, infos));
        }
        send(SYSTEM, TIMConversationType.Group, groupId, msg, new String[1]);
    }

    private void deliver(Conv c, TIMMessage stored, List<String> to) {
        String me = TIMManager.getInstance().getLoginUser();
        if (to.contains(me) && !me.equals(stored.sender)) {
            TIMManager.getInstance().deliver(stored.copy(new TIMConversation(c.type, c.peerFor(me))));
        }
    }

    private static TIMGroupMemberInfo info(String user, Member m) {
        return new TIMGroupMemberInfo(user, m.role, m.silence, new HashMap<>(m.custom));
    }

    private LinkedHashMap<String, Member> group(String groupId) {
        LinkedHashMap<String, Member> g = groups.get(groupId);
        if (g == null) throw new IllegalArgumentException("no IM group " + groupId);
        return g;
    }

    private List<String> participants(Conv c) {
        if (c.type != TIMConversationType.Group) return Arrays.asList(c.a, c.b);
        LinkedHashMap<String, Member> g = groups.get(c.a);
        return g == null ? new ArrayList<String>() : new ArrayList<>(g.keySet());
    }

    private static long lastTime(Conv c) {
        return c.msgs.isEmpty() ? 0 : c.msgs.get(c.msgs.size() - 1).timestamp;
    }

    private static String key(TIMConversationType type, String user, String peer) {
        if (type == TIMConversationType.Group) return "G\n" + peer;
        return user.compareTo(peer) < 0 ? "C\n" + user + "\n" + peer : "C\n" + peer + "\n" + user;
    }

    private Conv conv(TIMConversationType type, String user, String peer) {
        String k = key(type, user, peer);
        Conv c = convs.get(k);
        if (c == null) {
            c = type == TIMConversationType.Group ? new Conv(type, peer, "") : new Conv(type, user, peer);
            convs.put(k, c);
        }
        return c;
    }
}
