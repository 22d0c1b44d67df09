/*
 * Bean that exposes an AccessComment by passing its getters and setters through to an embedded
 * AccessCommentDataObject. The no-argument and guid constructors create a fresh data object, while
 * the third wraps one supplied by the caller, which may be null. With a null data object, getters
 * log a warning and return null, and setters log a warning and drop the value, so these accessors
 * do not throw. toString, hashCode and equals also defer to the data object, so two beans match
 * exactly when their data objects do.
 */
package com.vellevik.ws.bean;

import com.vellevik.ws.AccessComment;
import com.vellevik.ws.data.AccessCommentDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AccessCommentBean extends BeanBase implements AccessComment
{
    private static final Logger log = Logger.getLogger(AccessCommentBean.class.getName());
    /**
     * Holds every field value; the bean keeps no copies of its own, so changes made through the
     * data object show up in the bean and the other way round.
     */
    private AccessCommentDataObject dobj = null;

    
    public AccessCommentBean() 
    { 
        // Chains to the wrapping constructor, so every construction path ends with dobj assigned
        // in one place.
        this(new AccessCommentDataObject());
    }
    public AccessCommentBean(String guid) 
    { 
        this(new AccessCommentDataObject(guid));
    }
    /**
     * Accepts null; the accessors below then log warnings instead of delegating.
     */
    public AccessCommentBean(AccessCommentDataObject dobj) 
    {
        this.dobj = dobj;
    }
    /**
     * Every method in this class reaches the data object through this call, so overriding it in a
     * subclass redirects all delegation.
     */
    @Override
    public AccessCommentDataObject getDataObject()
    {
        // Returns the field directly, which is null if the bean was built with a null data object.
        return this.dobj;
    }
    

    @Override
    public String getGuid()
    {
        // Each getter follows this pattern: delegate when the data object exists, otherwise log a
        // warning and return null. A null result can therefore mean either an unset field or a
        // missing data object.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        // Setters mirror the getters: with no data object the value is dropped after the warning,
        // and the caller gets no other signal.
        if(getDataObject() != null) {
            // Only the guid setter logs the new value, and it is guarded by isLoggable so the
            // message string is built only when INFO is enabled.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
        }
    }

    @Override
    public String getAccessRecord()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccessRecord();
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
            return null;
        }
    }
    public void setAccessRecord(String accessRecord)
    {
        // Unlike setGuid, this setter logs nothing on success; only the warning path writes to the
        // log.
        if(getDataObject() != null) {
            getDataObject().setAccessRecord(accessRecord);
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
        }
    }

    @Override
    public String getExtraInfo()
    {
        if(getDataObject() != null) {
            return getDataObject().getExtraInfo();
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
            return null;
        }
    }
    public void setExtraInfo(String extraInfo)
    {
        if(getDataObject() != null) {
            getDataObject().setExtraInfo(extraInfo);
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
        }
    }

    @Override
    public Integer getMarker()
    {
        if(getDataObject() != null) {
            return getDataObject().getMarker();
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
            return null;
        }
    }
    public void setMarker(Integer marker)
    {
        if(getDataObject() != null) {
            getDataObject().setMarker(marker);
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
        }
    }

    @Override
    public String getReason()
    {
        if(getDataObject() != null) {
            return getDataObject().getReason();
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
            return null;
        }
    }
    public void setReason(String reason)
    {
        if(getDataObject() != null) {
            getDataObject().setReason(reason);
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
        }
    }

    @Override
    public Integer getPreUserRating()
    {
        // Ratings are boxed Integers, so null passes straight through to and from the data object.
        if(getDataObject() != null) {
            return getDataObject().getPreUserRating();            
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
            return null;
        }
    }
    public void setPreUserRating(Integer preUserRating)
    {
        if(getDataObject() != null) {
            getDataObject().setPreUserRating(preUserRating);
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
        }
    }

    @Override
    public Integer getPostUserRating()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostUserRating();
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
            return null;
        }
    }
    public void setPostUserRating(Integer postUserRating)
    {
        if(getDataObject() != null) {
            getDataObject().setPostUserRating(postUserRating);
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
        }
    }

    @Override
    public Integer getPreSiteRating()
    {
        if(getDataObject() != null) {
            return getDataObject().getPreSiteRating();            
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
            return null;
        }
    }
    public void setPreSiteRating(Integer preSiteRating)
    {
        if(getDataObject() != null) {
            getDataObject().setPreSiteRating(preSiteRating);
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
        }
    }

    @Override
    public Integer getPostSiteRating()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostSiteRating();            
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
            return null;
        }
    }
    public void setPostSiteRating(Integer postSiteRating)
    {
        if(getDataObject() != null) {
            getDataObject().setPostSiteRating(postSiteRating);
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
        }
    }

    @Override
    public String getPreComment()
    {
        if(getDataObject() != null) {
            return getDataObject().getPreComment();            
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
            return null;
        }
    }
    public void setPreComment(String preComment)
    {
        if(getDataObject() != null) {
            getDataObject().setPreComment(preComment);
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
        }
    }

    @Override
    public String getPostComment()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostComment();            
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
            return null;
        }
    }
    public void setPostComment(String postComment)
    {
        if(getDataObject() != null) {
            getDataObject().setPostComment(postComment);
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
        }
    }

    @Override
    public Long getExitTime()
    {
        // Same delegation as the other getters; the exit time is passed through as a Long with no
        // conversion.
        if(getDataObject() != null) {
            return getDataObject().getExitTime();
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
            return null;
        }
    }
    public void setExitTime(Long exitTime)
    {
        if(getDataObject() != null) {
            getDataObject().setExitTime(exitTime);
        } else {
            log.log(Level.WARNING, "Embedded AccessCommentDataObject is null!");
        }
    }

    
    /**
     * Returns the embedded object itself, not a copy, so edits to the result change this bean.
     */
    public AccessCommentDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        // A missing data object prints as an empty string rather than null.
        if(getDataObject() != null) {
            return getDataObject().toString();           
        } else {
            return "";
        }
    }

    @Override
    public int hashCode() 
    {
        // Returns 0 when there is no data object, which matches equals treating two beans without
        // data objects as equal.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj) 
    {
        // Compares exact classes rather than using instanceof, so a subclass bean never equals an
        // AccessCommentBean even when both hold the same data object.
        if((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // Two beans are equal when their data objects are equal, or when neither has one.
        Object thatDataObject = ((AccessCommentBean) obj).getDataObject();
        // Example: two beans built with a null data object are equal and both hash to 0, while a
        // bean with a data object never equals one without.
        return (getDataObject() == null) ? (thatDataObject == null) : getDataObject().equals(thatDataObject);
    }

}
