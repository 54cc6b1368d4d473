"""Stand-in for the app's API server, which can't be had here: serves the notifications of the JSON
file given at start at /api/v1/notifications (Endpoint.NOTIFICATION_URL's path).
Usage: python3 stubs/notification_server.py FILE.json [PORT, default 18080]"""
import http.server
import sys

BODY = open(sys.argv[1], "rb").read()


class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        found = self.path == "/api/v1/notifications"
        self.send_response(200 if found else 404)
        self.end_headers()
        if found:
            self.wfile.write(BODY)


server = http.server.HTTPServer(("127.0.0.1", int(sys.argv[2]) if len(sys.argv) > 2 else 18080), Handler)
print("serving on port", server.server_port, flush=True)
server.serve_forever()
