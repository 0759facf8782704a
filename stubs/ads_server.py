#!/usr/bin/env python3
"""Plain stand-in for the house-ads service (the real one is not rebuilt).

Answers the app's multipart POST to /Our_Adds_Module/Web_Service/Get_Adds.php, whose part "pkg"
names the asking app, with the items of the JSON file it is given, in GetAdsResponse's shape:
{"Responce": [{"name", "icon", "link"}, ...], "Success": "1"}. An icon given as a file name is
served from the JSON file's folder and answered as an address on this server. A request without
"pkg" gets 400 with an error body {"statusCode", "message"}.

    python3 stubs/ads_server.py stubs/ads-example/apps.json [--port 8089]
"""
import argparse
import email.parser
import email.policy
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

PATH = "/Our_Adds_Module/Web_Service/Get_Adds.php"


def parts(content_type, body):
    """The text of each named part of a multipart/form-data body."""
    message = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
        b"Content-Type: " + content_type.encode() + b"\r\n\r\n" + body)
    found = {}
    if message.is_multipart():
        for part in message.iter_parts():
            name = part.get_param("name", header="content-disposition")
            if name:
                found[name] = part.get_payload(decode=True).decode("utf-8")
    return found


def handler_for(items_file):
    folder = os.path.dirname(os.path.abspath(items_file))

    class Handler(BaseHTTPRequestHandler):
        def reply(self, status, content_type, data):
            self.send_response(status)
            self.send_header("Content-Type", content_type)
            self.send_header("Content-Length", str(len(data)))
            self.end_headers()
            self.wfile.write(data)

        def do_POST(self):
            if self.path != PATH:
                return self.reply(404, "application/json", b'{"statusCode":404,"message":"Not found"}')
            body = self.rfile.read(int(self.headers.get("Content-Length", 0)))
            pkg = parts(self.headers.get("Content-Type", ""), body).get("pkg")
            if not pkg:
                return self.reply(400, "application/json", b'{"statusCode":400,"message":"pkg is missing"}')
            with open(items_file, encoding="utf-8") as f:
                items = json.load(f)
            base = "http://%s:%d/" % self.server.server_address[:2]
            for item in items:
                if not item["icon"].startswith(("http://", "https://")):
                    item["icon"] = base + item["icon"]
            answer = json.dumps({"Responce": items, "Success": "1"}).encode("utf-8")
            self.reply(200, "application/json", answer)

        def do_GET(self):
            name = os.path.basename(self.path)
            path = os.path.join(folder, name)
            if not name or not os.path.isfile(path):
                return self.reply(404, "text/plain", b"Not found")
            with open(path, "rb") as f:
                self.reply(200, "image/png" if name.endswith(".png") else "application/octet-stream", f.read())

    return Handler


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("items", help="JSON file: a list of {name, icon, link}")
    parser.add_argument("--port", type=int, default=8089)
    args = parser.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), handler_for(args.items))
    print("ads stand-in on http://127.0.0.1:%d%s" % (args.port, PATH), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
