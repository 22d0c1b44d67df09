/*
 * Drives the REST resources of a running development server over HTTP, with the shared credentials
 * added to every request. checkResource runs one create, read, update, page, filter, count and
 * delete sequence against a resource, using one String field. The certificate resource and the
 * error cases have their own sequences. Several tests share one server, so each sequence deletes
 * what it created and ends with a count of 0.
 */
package com.vellevik.ws.resource.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.vellevik.ws.DevServer;

import java.net.HttpURLConnection;
import java.net.URLEncoder;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.BeforeClass;
import org.junit.Test;

public class RestResourcesIT
{
    /**
     * One Jackson mapper shared by all tests, used to read JSON bodies into trees.
     */
    private static final ObjectMapper mapper = new ObjectMapper();

    @BeforeClass
    public static void startServer() throws Exception
    {
        DevServer.start();
    }

    private static String url(String path, String query) throws Exception
    {
        // For example, url("users", "count=1") gives "/ws/users?" followed by the credentials and
        // then "&count=1"; a null query adds nothing after the credentials.
        return "/ws/" + path + "?" + DevServer.AUTH + (query == null ? "" : "&" + query);
    }

    private static JsonNode getJson(String path, String query) throws Exception
    {
        // Every JSON read must answer 200, so a failed lookup fails here instead of failing later
        // while parsing.
        HttpURLConnection conn = DevServer.open("GET", url(path, query));
        conn.setRequestProperty("Accept", "application/json");
        assertEquals(200, conn.getResponseCode());
        return mapper.readTree(DevServer.body(conn));
    }

    private static String create(String path, String field, String value) throws Exception
    {
        // Creating posts a JSON object with one field. The response must be 201, the body is the
        // new guid, and the Location header ends in that guid's path.
        HttpURLConnection conn = DevServer.send("POST", url(path, null), "{\"" + field + "\":\"" + value + "\"}");
        assertEquals(201, conn.getResponseCode());
        String guid = DevServer.body(conn);
        assertTrue(conn.getHeaderField("Location").endsWith("/ws/" + path + "/" + guid));
        return guid;
    }

    /**
     * Create, read, update, list, count and delete through one resource, on a String field.
     */
    private static void checkResource(String path, String item, String field) throws Exception
    {
        // The sequence assumes the resource starts empty: a and b are the only entities, which the
        // allkeys size of 2 and the count of "2" rely on.
        String a = create(path, field, "a");
        String b = create(path, field, "b");

        assertEquals("a", getJson(path + "/" + a, null).get(field).getTextValue());
        // The same entity requested as XML must hold the field as an element with the field's
        // name.
        HttpURLConnection xml = DevServer.open("GET", url(path + "/" + a, null));
        xml.setRequestProperty("Accept", "application/xml");
        assertTrue(DevServer.body(xml).contains("<" + field + ">a</" + field + ">"));
        // Adding the field name to the entity path returns that field's raw value as text.
        assertEquals("a", DevServer.get(url(path + "/" + a + "/" + field, null)));

        // A full PUT repeats the path guid in the body and answers 204 with no content; the field
        // then reads "c".
        HttpURLConnection put = DevServer.send("PUT", url(path + "/" + a, null), "{\"guid\":\"" + a + "\",\"" + field + "\":\"c\"}");
        assertEquals(204, put.getResponseCode());
        assertEquals("c", DevServer.get(url(path + "/" + a + "/" + field, null)));
        // A POST to the entity with field=d in the query string updates that one field, again
        // answering 204.
        HttpURLConnection post = DevServer.send("POST", url(path + "/" + a, field + "=d"), "");
        assertEquals(204, post.getResponseCode());
        assertEquals("d", DevServer.get(url(path + "/" + a + "/" + field, null)));

        JsonNode page = getJson(path + "/all", "count=1");
        assertEquals(1, page.get(item).size());
        // The forward cursor from the first page is URL-encoded and passed back, so the next page
        // starts after the first.
        String cursor = page.get("forwardCursor").getTextValue();
        JsonNode next = getJson(path + "/all", "count=1&cursor=" + URLEncoder.encode(cursor, "UTF-8"));
        assertEquals(1, next.get(item).size());
        assertNotEquals(page.get(item).get(0).get("guid"), next.get(item).get(0).get("guid"));
        assertEquals(2, getJson(path + "/allkeys", null).size());

        // The encoded filter "field==v" and parameter declaration "String v" are used again below,
        // with values=b.
        String filter = "filter=" + URLEncoder.encode(field + "==v", "UTF-8") + "&params=" + URLEncoder.encode("String v", "UTF-8");
        // Only b still holds "b", because a was changed to "d" above, so one key matches.
        assertEquals(1, getJson(path + "/keys", filter + "&values=b").size());
        assertEquals(b, getJson(path, filter + "&values=b").get(item).get(0).get("guid").getTextValue());
        assertEquals(a, getJson(path + "/subset", "guids=" + a).get(item).get(0).get("guid").getTextValue());
        assertEquals("2", DevServer.get(url(path + "/count", null)));

        assertEquals(204, DevServer.open("DELETE", url(path + "/" + a, null)).getResponseCode());
        assertEquals(404, DevServer.open("GET", url(path + "/" + a, null)).getResponseCode());
        // A filtered DELETE returns the number of entities removed as its body: here "1", which is
        // b.
        assertEquals("1", DevServer.body(DevServer.open("DELETE", url(path, filter + "&values=b"))));
        assertEquals("0", DevServer.get(url(path + "/count", null)));
    }

    @Test
    public void accessRecords() throws Exception
    {
        checkResource("accessRecords", "accessRecord", "appId");
        // An access record can also be created from a body with a nested referrer object and a
        // list. Each of these is read back through its own sub-path.
        HttpURLConnection conn = DevServer.send("POST", url("accessRecords", null), "{\"referrerInfo\":{\"referer\":\"http://r.example/\"},\"attributes\":[\"a\",\"b\"]}");
        String guid = DevServer.body(conn);
        assertEquals("http://r.example/", mapper.readTree(DevServer.get(url("accessRecords/" + guid + "/referrerInfo", null))).get("referer").getTextValue());
        // A list field's sub-path returns the list as a JSON array.
        assertEquals("[\"a\",\"b\"]", DevServer.get(url("accessRecords/" + guid + "/attributes", null)));
    }

    @Test
    public void accessComments() throws Exception
    {
        checkResource("accessComments", "accessComment", "accessRecord");
    }

    @Test
    public void userSettings() throws Exception
    {
        checkResource("userSettings", "userSetting", "user");
    }

    @Test
    public void users() throws Exception
    {
        checkResource("users", "user", "email");
    }

    @Test
    public void apiConsumers() throws Exception
    {
        checkResource("apiConsumers", "apiConsumer", "name");
    }

    @Test
    public void serviceInfos() throws Exception
    {
        checkResource("serviceInfos", "serviceInfo", "title");
    }

    @Test
    public void fiveTens() throws Exception
    {
        checkResource("fiveTens", "fiveTen", "requesterIpAddress");
    }

    @Test
    public void publicCertificateInfos() throws Exception
    {
        String path = "publicCertificateInfos";
        String guid = create(path, "certName", "a");
        assertEquals("a", getJson(path + "/" + guid, null).get("certName").getTextValue());
        assertEquals(204, DevServer.send("PUT", url(path + "/" + guid, null), "{\"guid\":\"" + guid + "\",\"certName\":\"b\"}").getResponseCode());
        assertEquals("b", DevServer.get(url(path + "/" + guid + "/certName", null)));
        // One POST updates two fields at once. certName becomes "c", which the filter below then
        // matches.
        assertEquals(204, DevServer.send("POST", url(path + "/" + guid, "certInPemFormat=pem&certName=c"), "").getResponseCode());
        assertEquals("pem", DevServer.get(url(path + "/" + guid + "/certInPemFormat", null)));
        assertEquals(guid, getJson(path + "/all", null).get("publicCertificateInfo").get(0).get("guid").getTextValue());
        String filter = "filter=" + URLEncoder.encode("certName==v", "UTF-8") + "&params=" + URLEncoder.encode("String v", "UTF-8") + "&values=c";
        assertEquals(guid, getJson(path, filter).get("publicCertificateInfo").get(0).get("guid").getTextValue());
        // count accepts the same filter, params and values as the filtered list.
        assertEquals("1", DevServer.get(url(path + "/count", filter)));
        assertEquals(204, DevServer.open("DELETE", url(path + "/" + guid, null)).getResponseCode());
        assertEquals(404, DevServer.open("GET", url(path + "/" + guid, null)).getResponseCode());
    }

    @Test
    public void otherGuidInBodyIsBadRequestAndMissingRecordNotFound() throws Exception
    {
        String guid = create("users", "email", "x");
        // A PUT whose body guid differs from the path guid is rejected with 400.
        assertEquals(400, DevServer.send("PUT", url("users/" + guid, null), "{\"guid\":\"other\"}").getResponseCode());
        // Deleting or reading a guid that was never created answers 404.
        assertEquals(404, DevServer.open("DELETE", url("users/no-such-guid", null)).getResponseCode());
        assertEquals(404, DevServer.open("GET", url("users/no-such-guid", null)).getResponseCode());
        assertEquals(204, DevServer.open("DELETE", url("users/" + guid, null)).getResponseCode());
    }

}
