/*
 * Holds one chat message with its sender's id, name, icon and date, plus a flag for whether it is
 * the current user's own message. The constructor can blank chosen strings through a bitmask.
 * Equality, hashing and the text form all use the six fields in declaration order, so they stay
 * consistent with each other.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageItem {
    /**
     * Fields are final, so an item cannot change after it is built.
     */
    public final boolean isMine;
    public final String message;
    public final String userId;
    public final String userName;
    public final String userIcon;
    public final String date;

    /**
     * Each set bit of {@code defaults} replaces the matching string argument with an empty string.
     */
    public ChatMessageItem(boolean isMine, String message, String userId, String userName, String userIcon, String date, int defaults) {
        // Bit value 1 is never checked, since isMine has no default. For example, defaults = 6 (2
        // | 4) blanks message and userId and keeps the rest. A string field is null only when null
        // is passed and its bit is clear.
        String messageValue = (defaults & 2) != 0 ? "" : message;
        String userIdValue = (defaults & 4) != 0 ? "" : userId;
        String userNameValue = (defaults & 8) != 0 ? "" : userName;
        String userIconValue = (defaults & 16) != 0 ? "" : userIcon;
        String dateValue = (defaults & 32) != 0 ? "" : date;
        this.isMine = isMine;
        this.message = messageValue;
        this.userId = userIdValue;
        this.userName = userNameValue;
        this.userIcon = userIconValue;
        this.date = dateValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessageItem)) {
            return false;
        }
        ChatMessageItem chatMessageItem = (ChatMessageItem) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing.
        if (!(this.isMine == chatMessageItem.isMine) || !Intrinsics.areEqual(this.message, chatMessageItem.message) || !Intrinsics.areEqual(this.userId, chatMessageItem.userId) || !Intrinsics.areEqual(this.userName, chatMessageItem.userName) || !Intrinsics.areEqual(this.userIcon, chatMessageItem.userIcon) || !Intrinsics.areEqual(this.date, chatMessageItem.date)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean mine = this.isMine;
        int mineValue = mine ? 1 : 0;
        int mineHash = mineValue * 31;
        String message = this.message;
        int dateHash = 0;
        // Each step adds a field's hash, with null counting as 0, then multiplies by 31; int
        // overflow wraps. With isMine true and all strings null, the result is 31^5 = 28629151.
        int withMessage = (mineHash + (message != null ? message.hashCode() : 0)) * 31;
        String userId = this.userId;
        int withUserId = (withMessage + (userId != null ? userId.hashCode() : 0)) * 31;
        String userName = this.userName;
        int withUserName = (withUserId + (userName != null ? userName.hashCode() : 0)) * 31;
        String userIcon = this.userIcon;
        int withUserIcon = (withUserName + (userIcon != null ? userIcon.hashCode() : 0)) * 31;
        String date = this.date;
        if (date != null) {
            dateHash = date.hashCode();
        }
        return withUserIcon + dateHash;
    }

    @Override
    public String toString() {
        // Null fields print as "null", while blanked fields print as nothing.
        StringBuilder builder = new StringBuilder("ChatMessageItem(isMine=");
        builder.append(this.isMine);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", userName=");
        builder.append(this.userName);
        builder.append(", userIcon=");
        builder.append(this.userIcon);
        builder.append(", date=");
        return builder.append(this.date).append(")").toString();
    }
}
