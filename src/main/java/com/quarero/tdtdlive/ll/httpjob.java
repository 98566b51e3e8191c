package com.quarero.tdtdlive.ll;

import anywheresoftware.b4a.BA;

/**
 * One HTTP download. When it ends, JobDone(job) is raised in the target module on the main thread;
 * a non-2xx answer or an I/O error leaves _success false.
 */
public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public Object _target = null;
public byte[] _body = null;
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(final String _link) throws Exception{
_success = false;
_body = null;
new Thread(new Runnable() {
	public void run() {
		boolean ok = false;
		byte[] data = null;
		try {
			java.net.URL u = new java.net.URL(_link);
			// characters such as spaces and non-ASCII text in the query are escaped; escapes already there are kept
			java.net.URL escaped = new java.net.URL(new java.net.URI(u.getProtocol(), u.getUserInfo(), u.getHost(), u.getPort(), u.getPath(), u.getQuery(), u.getRef()).toASCIIString().replaceAll("%25([0-9A-Fa-f]{2})", "%$1"));
			java.net.HttpURLConnection c = (java.net.HttpURLConnection) escaped.openConnection();
			c.setConnectTimeout(30000);
			c.setReadTimeout(30000);
			int code = c.getResponseCode();
			ok = code >= 200 && code < 300;
			java.io.InputStream in = ok ? c.getInputStream() : c.getErrorStream();
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			if (in != null) {
				byte[] b = new byte[8192];
				for (int n; (n = in.read(b)) > 0;)
					out.write(b, 0, n);
				in.close();
			}
			data = out.toByteArray();
		} catch (Exception e) {
			BA.LogInfo("HttpJob " + _jobname + ": " + e);
			ok = false;
		}
		final boolean success = ok;
		final byte[] body = data;
		BA.handler.post(new Runnable() {
			public void run() {
				_success = success;
				_body = body;
				try {
					anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba, _target, "JobDone", httpjob.this);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}).start();
return "";
}
public String  _getstring() throws Exception{
if (_body == null) {
return "";
}
return new String(_body, "UTF-8");
}
}
