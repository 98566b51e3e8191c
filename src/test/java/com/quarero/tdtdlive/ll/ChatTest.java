/*
 * Robolectric tests of the chatui screen against a FeedServer seeded from stubs/seed.sql. serve
 * replaces the message table with six rows, and open writes an optional user record and launches
 * the screen. The tests then drive the screen by clicks, text edits and direct _jobdone calls, and
 * check the shown texts, the list size, the msid file and the database rows.
 */
package com.quarero.tdtdlive.ll;

import android.content.Intent;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import feedserver.FeedServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
	private FeedServer server;

	@Before
	public void serve() throws Exception {
		server = Start.serve("stubs/seed.sql");
		// Rows 1 to 6 alternate users: odd ids belong to u1 and even ids to u2, each with the text
		// message plus its id, and the fourth column is left empty.
		sql("DELETE FROM message");
		try (java.sql.PreparedStatement p = server.getDatabase().prepareStatement("INSERT INTO message VALUES (?, ?, ?, '', ?)")) {
			for (int i = 1; i <= 6; i++) {
				p.setInt(1, i);
				p.setString(2, i % 2 == 1 ? "u1" : "u2");
				p.setString(3, i % 2 == 1 ? "Aung" : "Mya");
				p.setString(4, "message " + i);
				p.execute();
			}
		}
	}

	@After
	public void stop() throws Exception {
		server.stop();
	}

	private void sql(String statement) throws Exception {
		try (Statement s = server.getDatabase().createStatement()) {
			s.execute(statement);
		}
	}

	private static final String U1 = "[{\"id\":\"u1\",\"name\":\"Aung\",\"pf\":\"\"}]";

	private static chatui open(String user) throws Exception {
		// With null nothing is written, so the screen runs without a user record.
		if (user != null)
			File.WriteString(File.getDirInternal(), "user", user);
		chatui chat = Start.launch(chatui.class, new Intent()).get();
		// Lets 3500 ms pass, enough in livePanelShowsTheLiveFile for the live labels to fill and
		// the first fetch to land.
		Start.run(3500);
		return chat;
	}

	private ArrayList<String> rows(String where) throws Exception {
		ArrayList<String> rows = new ArrayList<String>();
		// The where clause is pasted into the SQL, and each row is flattened to its id, name and
		// text joined by spaces.
		try (Statement s = server.getDatabase().createStatement(); ResultSet r = s.executeQuery("SELECT id, name, sms FROM message WHERE " + where)) {
			while (r.next())
				rows.add(r.getString(1) + " " + r.getString(2) + " " + r.getString(3));
		}
		return rows;
	}

	private static ArrayList<String> messages(chatui chat) {
		ArrayList<String> texts = Start.screen(chat);
		// Takes the texts after the LIVE 57 label up to, but not including, the last one. For
		// example, nine texts with the label at index 1 give indexes 2 to 7, the six messages.
		return new ArrayList<String>(texts.subList(texts.indexOf("LIVE 57") + 1, texts.size() - 1));
	}

	@Test
	public void readShowsTheLastMessagesAndKeepsPolling() throws Exception {
		chatui chat = open(U1);
		assertEquals("Public Chat", Start.screen(chat).get(0));
		assertEquals(java.util.Arrays.asList("Aung:: message 1", "Mya :: message 2", "Aung:: message 3", "Mya :: message 4",
				"Aung:: message 5", "Mya :: message 6"), messages(chat));
		android.view.ViewGroup own = (android.view.ViewGroup) ((anywheresoftware.b4a.objects.PanelWrapper) chatui.mostCurrent._clv._items.Get(0)).getObject();
		android.view.ViewGroup other = (android.view.ViewGroup) ((anywheresoftware.b4a.objects.PanelWrapper) chatui.mostCurrent._clv._items.Get(1)).getObject();
		// Item 0 belongs to u1, the signed-in user, so its text is right-aligned; item 1 from the
		// other user starts with an ImageView.
		assertEquals(android.view.Gravity.RIGHT, ((android.widget.TextView) own.getChildAt(0)).getGravity() & android.view.Gravity.RIGHT);
		assertTrue(other.getChildAt(0) instanceof android.widget.ImageView);
		assertEquals(android.view.View.GONE, chatui.mostCurrent._pbimg.getObject().getVisibility());
		// msid holds the highest message id seen, so the next poll asks for newer rows only.
		assertEquals("6", File.ReadString(File.getDirInternal(), "msid"));
		sql("INSERT INTO message VALUES (7, 'u2', 'Mya', '', 'message 7')");
		Start.run(1500);
		assertEquals(7, chatui.mostCurrent._clv._getsize());
		assertEquals("Mya :: message 7", messages(chat).get(6));
	}

	@Test
	public void aBadAnswerKeepsTheChatPolling() throws Exception {
		// Hiding the table makes the first fetch fail; it is restored afterwards so later polls
		// work.
		sql("ALTER TABLE message RENAME TO held");
		open(U1);
		sql("ALTER TABLE held RENAME TO message");
		// An HTML body in place of JSON must be ignored, and polling must still load the six rows.
		chatui._jobdone("<html>busy</html>");
		Start.run(1500);
		assertEquals(6, chatui.mostCurrent._clv._getsize());
	}

	@Test
	public void theListKeepsAboutTwentyMessages() throws Exception {
		open(U1);
		StringBuilder json = new StringBuilder("[");
		// Builds 25 messages with ids 10 to 34; the list keeps 20 of them, and msid takes the
		// highest id, 34.
		for (int i = 10; i < 35; i++)
			json.append(i > 10 ? "," : "").append("{\"smsid\":").append(i).append(",\"id\":\"u2\",\"name\":\"Mya\",\"pf\":\"\",\"sms\":\"m").append(i).append("\"}");
		chatui._jobdone(json.append("]").toString());
		assertEquals(20, chatui.mostCurrent._clv._getsize());
		assertEquals("34", File.ReadString(File.getDirInternal(), "msid"));
	}

	@Test
	public void sendPostsTheTextOrAThumbsUp() throws Exception {
		chatui chat = open(U1);
		chatui.mostCurrent._edt.setText("hello #1 & a+b");
		chatui.mostCurrent._sendbtn.getObject().performClick();
		assertEquals("", chatui.mostCurrent._edt.getText());
		Start.run(1500);
		// The #, & and + in the text must reach the database unchanged.
		assertEquals(java.util.Arrays.asList("u1 Aung hello #1 & a+b"), rows("sms LIKE 'hello%'"));
		assertEquals("Aung:: hello #1 & a+b", messages(chat).get(6));
		// The field is empty after the first send, so this click posts the thumbs-up character.
		chatui.mostCurrent._sendbtn.getObject().performClick();
		Start.run(500);
		assertEquals(java.util.Arrays.asList("u1 Aung \ud83d\udc4d"), rows("smsid > 7 AND sms NOT LIKE 'hello%'"));
	}

	@Test
	public void sendWithoutAUserSignsInFirst() throws Exception {
		chatui chat = open(null);
		chatui.mostCurrent._edt.setText("hi");
		chatui.mostCurrent._sendbtn.getObject().performClick();
		// Without a user record the send opens prettylogin and posts nothing.
		Intent login = shadowOf(chat).getNextStartedActivity();
		assertEquals(prettylogin.class.getName(), login.getComponent().getClassName());
		assertEquals(0, rows("sms = 'hi'").size());
		prettylogin signIn = Start.launch(prettylogin.class, login).get();
		prettylogin.mostCurrent._nameedt.setText("Mya");
		prettylogin.mostCurrent._signinbtn.getObject().performClick();
		assertTrue(signIn.isFinishing());
		// Signing in finishes the login screen; a second click then posts hi under the new name.
		chatui.mostCurrent._sendbtn.getObject().performClick();
		Start.run(500);
		assertEquals(1, rows("sms = 'hi' AND name = 'Mya' AND id LIKE 'u%'").size());
	}

	@Test
	public void livePanelShowsTheLiveFile() throws Exception {
		// With status OFF, the labels show placeholders until the live file arrives.
		sql("UPDATE live SET status = 'OFF'");
		Start.launch(chatui.class, new Intent());
		// Labels span two lines, so newlines become spaces before the compare.
		assertEquals("SET ----", chatui.mostCurrent._setlb.getText().replace("\n", " "));
		assertEquals("2D --", chatui.mostCurrent._twodlb.getText().replace("\n", " "));
		Start.run(3500);
		assertEquals("SET 1,240.10", chatui.mostCurrent._setlb.getText().replace("\n", " "));
		assertEquals("VALUE 20,111.05", chatui.mostCurrent._valuelb.getText().replace("\n", " "));
		assertEquals("LIVE 57", chatui.mostCurrent._livelb.getText().replace("\n", " "));
		assertEquals("2D 01", chatui.mostCurrent._twodlb.getText().replace("\n", " "));
	}

	private static boolean shows(String drawable) {
		// Compares the send button's current background bitmap with the drawable resource of the
		// given name.
		android.graphics.drawable.Drawable d = chatui.mostCurrent._sendbtn.getObject().getBackground().getCurrent();
		android.content.Context c = chatui.mostCurrent;
		int id = c.getResources().getIdentifier(drawable, "drawable", c.getPackageName());
		return ((android.graphics.drawable.BitmapDrawable) d).getBitmap().sameAs(android.graphics.BitmapFactory.decodeResource(c.getResources(), id));
	}

	@Test
	public void typingSwitchesTheSendIconAndResizesTheField() throws Exception {
		open(U1);
		assertTrue(shows("zzz_thumb_up"));
		chatui.mostCurrent._edt.setText("hello");
		assertTrue(shows("zzz_send"));
		assertFalse(shows("zzz_thumb_up"));
		chatui.mostCurrent._edt.setText("");
		assertTrue(shows("zzz_thumb_up"));
		// With an IME height of 300, the field base moves to 300 minus its height minus 1% of the
		// screen height, and the list ends 10 dip above the number panel.
		chatui._ime_heightchanged(300, 500);
		assertEquals(300 - chatui.mostCurrent._edtbase.getHeight() - anywheresoftware.b4a.keywords.Common.PerYToCurrent(1, chatui.mostCurrent.activityBA),
				chatui.mostCurrent._edtbase.getTop());
		assertEquals(chatui.mostCurrent._edtbase.getTop() - chatui._numpnheight - anywheresoftware.b4a.keywords.Common.DipToCurrent(10),
				chatui.mostCurrent._clv._asview().getHeight());
		chatui.mostCurrent._edt.setText("1\n2\n3\n4");
		// Four lines must make the field taller than 60 dip.
		assertTrue(chatui.mostCurrent._edt.getHeight() > anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
	}
}
