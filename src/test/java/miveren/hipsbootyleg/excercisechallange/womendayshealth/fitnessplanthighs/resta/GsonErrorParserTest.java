/*
 * Checks GsonErrorParser turning a response body into an APIError by Gson field names, with absent
 * fields left at their defaults. A body that is not JSON gives the parse failure's message
 * instead. An exception becomes an APIError, and a null exception gives null.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.resta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;

public class GsonErrorParserTest {

    private final GsonErrorParser parser = new GsonErrorParser();

    @Test
    public void errorBodyBecomesApiErrorAndABadBodyTheParseFailure() {
        APIError error = parser.parseRestCallError(ResponseBody.create(MediaType.parse("application/json"),
                "{\"statusCode\":404,\"message\":\"no such app\",\"cause\":\"pkg\"}"));
        assertEquals(404, error.statusCode);
        assertEquals("no such app", error.message);
        assertEquals("pkg", error.cause);

        // No media type here; the absent statusCode stays 0 and the absent cause stays null.
        APIError partial = parser.parseRestCallError(ResponseBody.create(null, "{\"message\":\"down\"}"));
        assertEquals(0, partial.statusCode);
        assertNull(partial.cause);

        // An HTML body fails Gson parsing, and message carries that exception's text.
        APIError bad = parser.parseRestCallError(ResponseBody.create(null, "<html>502</html>"));
        assertEquals(true, bad.message.contains("Expected BEGIN_OBJECT"));
        assertNull(bad.cause);
    }

    @Test
    public void exceptionBecomesApiErrorAndNoExceptionNone() {
        IOException failure = new IOException("Connection refused");
        APIError error = parser.parseExceptionError(failure);
        assertEquals("Connection refused", error.message);
        // statusCode holds the exception's hashCode, not an HTTP status.
        assertEquals(failure.hashCode(), error.statusCode);

        assertNull(parser.parseExceptionError(null));
    }
}
