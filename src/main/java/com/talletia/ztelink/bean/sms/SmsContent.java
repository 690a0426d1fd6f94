/*
 * Models one SMS message with its id, number, text, status tag, timestamp and draft group. The tag
 * is stored as a raw int and turned into an SmsTag only when read. The timestamp is kept as a
 * comma-separated string and is parsed to epoch milliseconds on each getDate call, using the
 * instance's own formatter. Equality and hashing compare the stored raw values, including the
 * formatter.
 */
package com.talletia.ztelink.bean.sms;

import com.talletia.ztelink.bean.BeanBase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class SmsContent extends BeanBase {
    /**
     * The pattern reads a two-digit year, month, day, hour, minute and second separated by commas,
     * in the default locale and time zone; SimpleDateFormat keeps mutable parse state, so getDate
     * on one message should not run on several threads at once.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yy,MM,dd,HH,mm,ss", Locale.getDefault());
    private long id;
    private String number;
    private String content;
    /**
     * Raw tag code; values outside 0 to 4 are kept as given but read back through getTag as
     * SMS_RECEIVE_READ.
     */
    private int tag;
    private String date;
    private String draftGroupId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Decodes on each call, so a stored 7 and a stored 0 both return SMS_RECEIVE_READ, yet they
     * still compare unequal in equals.
     */
    public SmsTag getTag() {
        return SmsTag.fromIntValue(tag);
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Unparseable text yields 0 instead of an exception, so a caller cannot tell a bad date from
     * the epoch.
     */
    public long getDate() {
        try {
            return timeFormat.parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDraftGroupId() {
        return draftGroupId;
    }

    public void setDraftGroupId(String draftGroupId) {
        this.draftGroupId = draftGroupId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SmsContent that = (SmsContent) o;

        if (id != that.id) {
            return false;
        }
        if (tag != that.tag) {
            return false;
        }
        if (number != null ? !number.equals(that.number) : that.number != null) {
            return false;
        }
        if (content != null ? !content.equals(that.content) : that.content != null) {
            return false;
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }
        if (draftGroupId != null ? !draftGroupId.equals(that.draftGroupId) : that.draftGroupId != null) {
            return false;
        }
        // SimpleDateFormat equality compares the pattern and the format settings, so messages
        // created under the same default locale pass this check.
        return timeFormat != null ? timeFormat.equals(that.timeFormat) : that.timeFormat == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, then mixes in the
        // other fields with the usual multiplier of 31.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + tag;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (draftGroupId != null ? draftGroupId.hashCode() : 0);
        result = 31 * result + (timeFormat != null ? timeFormat.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SmsContent{" +
                "id=" + id +
                ", number='" + number + '\'' +
                ", content='" + content + '\'' +
                ", tag=" + tag +
                ", date='" + date + '\'' +
                ", draftGroupId='" + draftGroupId + '\'' +
                ", timeFormat=" + timeFormat +
                '}';
    }

    public enum SmsTag {
        SMS_RECEIVE_READ, SMS_RECEIVE_UNREAD, SMS_SEND, DRAFT_SEND_FAIL, DRAFT_USER_SAVED;

        /**
         * Maps codes 0 to 4 in declaration order; any other code falls back to SMS_RECEIVE_READ.
         */
        public static SmsTag fromIntValue(int i) {
            SmsTag result;
            switch (i) {
                case 0:
                    result = SMS_RECEIVE_READ;
                    break;
                case 1:
                    result = SMS_RECEIVE_UNREAD;
                    break;
                case 2:
                    result = SMS_SEND;
                    break;
                case 3:
                    result = DRAFT_SEND_FAIL;
                    break;
                case 4:
                    result = DRAFT_USER_SAVED;
                    break;
                default:
                    result = SMS_RECEIVE_READ;
                    break;
            }
            return result;
        }

        /**
         * Inverse of fromIntValue for every constant, so getIntValue(fromIntValue(i)) equals i
         * only for 0 to 4; a null tag throws NullPointerException from the enum switch.
         */
        public static int getIntValue(SmsTag tag) {
            int i = 0;
            switch (tag) {
                case SMS_RECEIVE_UNREAD:
                    i = 1;
                    break;
                case SMS_SEND:
                    i = 2;
                    break;
                case DRAFT_SEND_FAIL:
                    i = 3;
                    break;
                case DRAFT_USER_SAVED:
                    i = 4;
                    break;
                case SMS_RECEIVE_READ:
                default:
                    i = 0;
                    break;
            }
            return i;
        }
    }
}
