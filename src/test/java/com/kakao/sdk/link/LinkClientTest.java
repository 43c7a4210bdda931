/*
 * Calls LinkClient.defaultTemplate with a minimal feed template in the Robolectric application. It
 * checks that the callback has run exactly once by the time the call returns, with a null result
 * and a non-null error.
 */
package com.kakao.sdk.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.robolectric.RuntimeEnvironment;

import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.FeedTemplate;
import com.kakao.sdk.template.model.Link;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LinkClientTest {

    @Test
    public void shareAnswersWithAnErrorSoTheAppFallsBack() {
        List<Object> answers = new ArrayList<>();
        FeedTemplate feed = new FeedTemplate(new Content("t", "http://img", new Link("http://a", "http://a"), "d", 300, 300));

        // The third argument is passed as null, and the lambda returns null as its required return
        // value. Both values are recorded in order, the result first and then the error.
        LinkClient.getInstance().defaultTemplate(RuntimeEnvironment.getApplication(), feed, null, (result, error) -> {
            answers.add(result);
            answers.add(error);
            return null;
        });

        assertEquals(2, answers.size());
        assertEquals(null, answers.get(0));
        assertNotNull(answers.get(1));
    }
}
