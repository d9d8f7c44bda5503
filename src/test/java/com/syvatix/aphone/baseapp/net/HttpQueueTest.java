/*
 * Checks that a request added with downloadBeforeClean is still answered, and answered second,
 * when it arrives while an earlier request is blocked inside its get(). Each test request counts
 * down its started latch as get() begins, blocks on its release latch, then returns a bag with
 * isOk set; its update() appends the request's name to answered. The order of that list therefore
 * shows the order in which the queue completed the requests.
 */
package com.syvatix.aphone.baseapp.net;

import static org.junit.Assert.assertEquals;

import com.syvatix.aphone.baseapp.Robo;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request queue that every screen sends its requests through. */
@RunWith(RobolectricTestRunner.class)
public class HttpQueueTest {
	private final List<String> answered = new ArrayList<String>();

	/** A request that tells when it starts, then waits for its release before it succeeds. */
	private HttpItem request(String name, CountDownLatch started, CountDownLatch release) {
		HttpItem item = new HttpItem();
		item.callback = new HttpCallback() {
			@Override
			public MessageBag get() {
				started.countDown();
				try {
					release.await();
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
				MessageBag bag = new MessageBag();
				bag.isOk = true;
				return bag;
			}

			@Override
			public void update() {
				answered.add(name);
			}
		};
		return item;
	}

	@Test
	public void aCleanAddWhileARequestRunsIsServedAfterIt() throws Exception {
		HttpQueue queue = HttpQueue.getInstance();
		CountDownLatch firstStarted = new CountDownLatch(1), release = new CountDownLatch(1);
		queue.download(request("first", firstStarted, release));
		// Waiting here ensures the first request is already running inside get() before the second
		// is added, which is the case under test.
		firstStarted.await();
		// A release latch with a count of 0 lets the second request's await return at once; its
		// started latch is never awaited.
		queue.downloadBeforeClean(request("second", new CountDownLatch(1), new CountDownLatch(0)));
		// The first request is freed only after the second was added, so an order of first then
		// second shows that the second was queued behind it.
		release.countDown();
		Robo.waitFor(() -> answered.size() == 2);
		assertEquals(Arrays.asList("first", "second"), answered);
	}
}
