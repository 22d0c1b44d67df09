/*
 * Read-only view of a comment tied to an access record, with user and site ratings and comments
 * from before and after, an exit time and timestamps.
 */
package com.vellevik.ws;

public interface AccessComment
{
    String getGuid();
    String getAccessRecord();   // Cf. AccessRecord guid
    String getExtraInfo();
    Integer getMarker();
    String getReason();
    Integer getPreUserRating();
    Integer getPostUserRating();
    Integer getPreSiteRating();
    Integer getPostSiteRating();
    String getPreComment();
    String getPostComment();
    Long getExitTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
