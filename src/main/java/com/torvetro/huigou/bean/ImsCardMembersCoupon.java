/*
 * Builds a MySQL UPDATE that marks up to count of a member's coupons as consumed. It picks coupons
 * of one coupon id that are in status 1 and inside their date window, earliest end date first.
 * String arguments pass through escapeSql before being placed in quoted literals.
 */
package com.torvetro.huigou.bean;

public class ImsCardMembersCoupon {
    public int id;
    public int weid;
    public String fromUser;
    public int uid;
    public int couponId;
    public int status;
    public int consumeTime;
    public int startTime;
    public int endTime;
    public String receiver;
    public int createTime;

    /**
      * 生成更新卡券sql
      *
      * @param weid weid
      * @param fromUser from_user
      * @param couponId couponid
      * @param clerk receiver
      * @param consumeTime consumetime
      * @param dealId deal_id
      * @param count 数量
      */
    public static String toUpdateString(int weid, String fromUser, int couponId, String clerk, String consumeTime, String dealId, int count) {
        // The statement sets status to 2 and parses consumeTime with UNIX_TIMESTAMP. A zero or
        // null start or end time counts as always valid. An end time of zero is replaced by the
        // fixed constant so the row still has a sort key. count 0 gives limit 0, which updates
        // nothing. The statement ends with the '|' terminator.
        return "update ims_card_members_coupon set status = 2, receiver = '" + escapeSql(clerk) + "', consumetime = UNIX_TIMESTAMP('" + escapeSql(consumeTime) + "'), deal_id = '" + escapeSql(dealId) + "'" +
                "where weid = " + weid + " and couponid = " + couponId + " and from_user = '" + escapeSql(fromUser) + "' and status = 1 and " +
                "(  current_date() between CAST(FROM_UNIXTIME(starttime, '%Y-%m-%d') as datetime) " +
                "and CAST(      FROM_UNIXTIME(endtime, '%Y-%m-%d') as datetime) or IFNULL(starttime, 0) = 0 or IFNULL(endtime, 0) = 0)" +
                "order by CAST(FROM_UNIXTIME((case IFNULL(endtime, 0) " +
                "                            when 0 " +
                "                              then 1893427200 " +
                "                            else endtime end), '%Y-%m-%d') as datetime)" +
                "limit " + count + "|";
    }

    // Escapes a value for use inside a quoted MySQL string literal
    private static String escapeSql(String value) {
        // Doubles backslashes and single quotes. A null value comes back as null, so it is
        // concatenated as the literal text 'null'.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
    }
}
