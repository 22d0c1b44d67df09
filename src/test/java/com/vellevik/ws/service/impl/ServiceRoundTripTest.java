/*
 * Creates one entity of each type through the service layer, with every field set, then reads it
 * back by guid and compares it field by field with the stub it came from. Other tests check how
 * stubs compare for equality and that the services reject null objects or objects without a guid
 * with BadRequestException. Every test runs against the local datastore that setUp starts and
 * tearDown stops.
 */
package com.vellevik.ws.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.google.appengine.tools.development.testing.LocalDatastoreServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.bean.AccessRecordBean;
import com.vellevik.ws.data.AccessCommentDataObject;
import com.vellevik.ws.data.AccessRecordDataObject;
import com.vellevik.ws.data.ApiConsumerDataObject;
import com.vellevik.ws.data.FiveTenDataObject;
import com.vellevik.ws.data.FullNameStructDataObject;
import com.vellevik.ws.data.GaeAppStructDataObject;
import com.vellevik.ws.data.GaeUserStructDataObject;
import com.vellevik.ws.data.GeoPointStructDataObject;
import com.vellevik.ws.data.ReferrerInfoStructDataObject;
import com.vellevik.ws.data.ServiceInfoDataObject;
import com.vellevik.ws.data.StreetAddressStructDataObject;
import com.vellevik.ws.data.UserDataObject;
import com.vellevik.ws.data.UserSettingDataObject;
import com.vellevik.ws.exception.BadRequestException;
import com.vellevik.ws.resource.ServiceManager;
import com.vellevik.ws.service.AccessRecordService;
import com.vellevik.ws.service.UserService;
import com.vellevik.ws.stub.AccessCommentStub;
import com.vellevik.ws.stub.AccessRecordStub;
import com.vellevik.ws.stub.ApiConsumerStub;
import com.vellevik.ws.stub.FiveTenStub;
import com.vellevik.ws.stub.ServiceInfoStub;
import com.vellevik.ws.stub.UserSettingStub;
import com.vellevik.ws.stub.UserStub;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServiceRoundTripTest
{
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalDatastoreServiceTestConfig());

    @Before
    public void setUp()
    {
        helper.setUp();
    }

    @After
    public void tearDown()
    {
        helper.tearDown();
    }

    /**
     * The stub read back keeps its fields through JSON, carries the created guid, and equals the
     * expected stub in every other field.
     */
    private static void assertReadsBack(Object expected, Object actual, String guid) throws Exception
    {
        // Calls the stub's static fromJsonString on its own toString output, so toString must give
        // JSON that parses back to an equal stub.
        assertEquals(actual, actual.getClass().getMethod("fromJsonString", String.class).invoke(null, actual.toString()));
        assertEquals(guid, actual.getClass().getMethod("getGuid").invoke(actual));
        // The guid and both timestamps are set by the service, so they are cleared on both stubs
        // before comparing. Every other field must then give the same JSON text.
        for(Object stub : new Object[] {expected, actual}) {
            stub.getClass().getMethod("setGuid", String.class).invoke(stub, (String) null);
            stub.getClass().getMethod("setCreatedTime", Long.class).invoke(stub, (Long) null);
            stub.getClass().getMethod("setModifiedTime", Long.class).invoke(stub, (Long) null);
        }
        assertEquals(expected.toString(), actual.toString());
    }

    @Test
    public void accessRecordServiceRoundTrip() throws Exception
    {
        // The expected stub wraps a data object built with a null guid and a value in every field;
        // the same values are then passed to create one by one.
        AccessRecordStub e = new AccessRecordStub(new AccessRecordDataObject(null, "app", "page", "view", "t-1",
                Arrays.asList("a1", "a2"), "host", "/url", "q=1", "c1", "c2", "c3", "c4", "c5",
                "public", true, false, "visitor", "agent", "10.0.0.1", "ref", "NO",
                new ReferrerInfoStructDataObject("r", "ua", "nb", "h", "1.2.3.4", "note"), Arrays.asList("x"), 1L, 2L));
        AccessRecordService service = ServiceManager.getAccessRecordService();
        // Arguments go in the order of the service's create signature. Two fields of the same type
        // swapped by mistake would still compile and would only show up in the JSON comparison.
        String guid = service.createAccessRecord(e.getAppId(), e.getTargetType(), e.getTargetAction(), e.getTargetGuid(), e.getAttributes(), e.getHostname(), e.getRequestUrl(), e.getQueryString(), e.getCustomField1(), e.getCustomField2(), e.getCustomField3(), e.getCustomField4(), e.getCustomField5(), e.getPrivacyType(), e.isIncognito(), e.isMarkedUnread(), e.getVisitor(), e.getUserAgent(), e.getIpAddress(), e.getReferer(), e.getCountry(), e.getReferrerInfo(), e.getExtras(), e.getFirstAccessTime(), e.getLastAccessTime());
        assertReadsBack(e, new AccessRecordStub(service.getAccessRecord(guid)), guid);
    }

    @Test
    public void accessCommentServiceRoundTrip() throws Exception
    {
        AccessCommentStub e = new AccessCommentStub(new AccessCommentDataObject(null, "rec", "extra", 1, "why", 2, 3, 4, 5, "pre", "post", 6L));
        String guid = ServiceManager.getAccessCommentService().createAccessComment(e.getAccessRecord(), e.getExtraInfo(), e.getMarker(), e.getReason(), e.getPreUserRating(), e.getPostUserRating(), e.getPreSiteRating(), e.getPostSiteRating(), e.getPreComment(), e.getPostComment(), e.getExitTime());
        assertReadsBack(e, new AccessCommentStub(ServiceManager.getAccessCommentService().getAccessComment(guid)), guid);
    }

    @Test
    public void userSettingServiceRoundTrip() throws Exception
    {
        UserSettingStub e = new UserSettingStub(new UserSettingDataObject(null, "u", "friends", "UA-1", true, false, "/home", true, "public"));
        String guid = ServiceManager.getUserSettingService().createUserSetting(e.getUser(), e.getProfileAccess(), e.getSeoTrackingCode(), e.isSeoEnabled(), e.isShareEnabled(), e.getStartPage(), e.isDefaultAnonymous(), e.getDefaultAccess());
        assertReadsBack(e, new UserSettingStub(ServiceManager.getUserSettingService().getUserSetting(guid)), guid);
    }

    @Test
    public void userServiceRoundTrip() throws Exception
    {
        UserStub e = new UserStub(new UserDataObject(null, "manager", 7L, new GaeAppStructDataObject("app", "example.com"),
                "aery", "session", "ancestor", new FullNameStructDataObject("Ada", "B", "Lovelace"),
                "code", "ada", "nick", "avatar", "ada@example.com", "openid",
                new GaeUserStructDataObject("gmail.com", "fed", "gnick", "uid", "gada@example.com"),
                "person", false, true, "UTC", "Oslo",
                new StreetAddressStructDataObject("s1", "s2", "Oslo", "OS", "0150", "NO"),
                new GeoPointStructDataObject(59.9, 10.7), "10.0.0.2", "ref", "active", 3L, 4L, 5L));
        String guid = ServiceManager.getUserService().createUser(e.getManagerApp(), e.getAppAcl(), e.getGaeApp(), e.getAeryId(), e.getSessionId(), e.getAncestorGuid(), e.getName(), e.getUsercode(), e.getUsername(), e.getNickname(), e.getAvatar(), e.getEmail(), e.getOpenId(), e.getGaeUser(), e.getEntityType(), e.isSurrogate(), e.isObsolete(), e.getTimeZone(), e.getLocation(), e.getStreetAddress(), e.getGeoPoint(), e.getIpAddress(), e.getReferer(), e.getStatus(), e.getEmailVerifiedTime(), e.getOpenIdVerifiedTime(), e.getAuthenticatedTime());
        assertReadsBack(e, new UserStub(ServiceManager.getUserService().getUser(guid)), guid);
    }

    @Test
    public void apiConsumerServiceRoundTrip() throws Exception
    {
        ApiConsumerStub e = new ApiConsumerStub(new ApiConsumerDataObject(null, "aery", "name", "desc", "key", "secret", "active"));
        String guid = ServiceManager.getApiConsumerService().createApiConsumer(e.getAeryId(), e.getName(), e.getDescription(), e.getAppKey(), e.getAppSecret(), e.getStatus());
        assertReadsBack(e, new ApiConsumerStub(ServiceManager.getApiConsumerService().getApiConsumer(guid)), guid);
    }

    @Test
    public void serviceInfoServiceRoundTrip() throws Exception
    {
        ServiceInfoStub e = new ServiceInfoStub(new ServiceInfoDataObject(null, "title", "content", "notice", "open", 9L));
        String guid = ServiceManager.getServiceInfoService().createServiceInfo(e.getTitle(), e.getContent(), e.getType(), e.getStatus(), e.getScheduledTime());
        assertReadsBack(e, new ServiceInfoStub(ServiceManager.getServiceInfoService().getServiceInfo(guid)), guid);
    }

    @Test
    public void fiveTenServiceRoundTrip() throws Exception
    {
        FiveTenStub e = new FiveTenStub(new FiveTenDataObject(null, 510, "10.0.0.3"));
        String guid = ServiceManager.getFiveTenService().createFiveTen(e.getCounter(), e.getRequesterIpAddress());
        assertReadsBack(e, new FiveTenStub(ServiceManager.getFiveTenService().getFiveTen(guid)), guid);
    }

    /**
     * "Aa" and "BB" hash alike, so records that differ only there share a hash code but are not
     * equal; nor is a bean equal to its own data object. Two reads of one record stay equal.
     */
    @Test
    public void equalityComparesContentsNotHashCodes() throws Exception
    {
        AccessRecordStub a = new AccessRecordStub();
        AccessRecordStub b = new AccessRecordStub();
        a.setAppId("Aa");
        b.setAppId("BB");
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, b);
        assertNotEquals(new ApiConsumerStub(new ApiConsumerDataObject(null, "Aa", null, null, null, null, null)),
                new ApiConsumerStub(new ApiConsumerDataObject(null, "BB", null, null, null, null, null)));
        AccessRecordService service = ServiceManager.getAccessRecordService();
        // The overload that takes a whole stub is used here; the stub was built without a guid.
        String guid = service.createAccessRecord(a);
        AccessRecord bean = service.getAccessRecord(guid);
        // The bean returned by the service is not equal to the data object it wraps, even though
        // both describe the same record.
        assertNotEquals(bean, ((AccessRecordBean) bean).getDataObject());
        // Two separate reads of the same guid give beans that are equal.
        assertEquals(bean, service.getAccessRecord(guid));
    }

    /**
     * fail() throws an AssertionError, which this catch does not handle, so a call that returns
     * normally fails the test. Any other exception also propagates and fails it.
     */
    private static void assertBadRequest(Callable<?> call) throws Exception
    {
        try {
            call.call();
            fail("BadRequestException expected");
        } catch(BadRequestException expected) {
        }
    }

    @Test
    public void nullObjectsAndGuidsAreBadRequests() throws Exception
    {
        final AccessRecordService accessRecords = ServiceManager.getAccessRecordService();
        final UserService users = ServiceManager.getUserService();
        // A null object passed to create is a bad request.
        assertBadRequest(() -> accessRecords.createAccessRecord(null));
        // Updating a new stub, which has no guid, is a bad request, and so is deleting by a null
        // guid.
        assertBadRequest(() -> accessRecords.updateAccessRecord(new AccessRecordStub()));
        assertBadRequest(() -> accessRecords.deleteAccessRecord((String) null));
        assertBadRequest(() -> users.createUser(null));
        assertBadRequest(() -> users.updateUser(new UserStub()));
        // Deleting by a user stub that has no guid is a bad request.
        assertBadRequest(() -> users.deleteUser(new UserStub()));
    }

}
