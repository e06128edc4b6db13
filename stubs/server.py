#!/usr/bin/env python3
# Local stand-in for the app's outside servers: ad config (config.example), geo-IP (ip-api.com),
# Dailymotion API/player/CDN and Facebook pages/GraphQL. Every answer is computed from the request
# and the JSON files in stubs/data/. HTTPS on 127.0.0.1:443 (cert from start.sh), HTTP on 127.0.0.1:80.
import hashlib, ipaddress, json, os, re, ssl, struct, sys, threading, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
DATA, RUN = os.path.join(HERE, "data"), os.path.join(HERE, "run")
DM, FB = "https://www.dailymotion.com", "https://www.facebook.com"
CONFIG = {}  # "served": what the last PUT /api/adTemplates set, None after a DELETE; unset: data/config.json
PAGE_HEAD = '<!DOCTYPE html>\n<html lang="en"> <head> <title>Facebook</title> </head>'


def load(name):
    with open(os.path.join(DATA, name), encoding="utf-8") as f:
        return json.load(f)


def png(seed, size=16):
    """Small valid PNG of one solid colour derived from seed."""
    r, g, b = hashlib.md5(seed.encode()).digest()[:3]
    raw = b"".join(b"\x00" + bytes((r, g, b)) * size for _ in range(size))
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def mp4(seed, n=512):
    """Deterministic fake MP4: an ftyp box, then a free box filled with bytes derived from seed."""
    ftyp = struct.pack(">I", 24) + b"ftypisom" + struct.pack(">I", 512) + b"isommp42"
    body = b"".join(hashlib.sha256(f"{seed}:{i}".encode()).digest() for i in range(n // 32))[: n - 32]
    return ftyp + struct.pack(">I", len(body) + 8) + b"free" + body


def cookies(header):
    out = {}
    for part in (header or "").split(";"):
        k, _, v = part.strip().partition("=")
        if k:
            out[k] = v
    return out


def int_arg(q, key, default, lo, hi):
    try:
        v = int(q.get(key, [default])[0])
    except ValueError:
        v = default
    return max(lo, min(hi, v))


def paged(items, q, default_fields):
    """Dailymotion list envelope: fields/page/limit/sort applied to catalogue items."""
    sort = q.get("sort", [""])[0]
    if sort == "visited":
        items = sorted(items, key=lambda v: -v.get("views_total", 0))
    elif sort == "recent":
        items = sorted(items, key=lambda v: -v.get("created_time", 0))
    page, limit = int_arg(q, "page", 1, 1, 10**6), int_arg(q, "limit", 10, 1, 100)
    fields = [f for f in q.get("fields", [default_fields])[0].split(",") if f]
    start = (page - 1) * limit
    chunk = items[start:start + limit]
    return {"page": page, "limit": limit, "has_more": start + limit < len(items),
            "list": [{f: it[f] for f in fields if f in it} for it in chunk]}


def dm_videos():
    cat = load("dailymotion.json")
    for v in cat["videos"]:
        v["thumbnail_180_url"] = f"{DM}/thumbnail/{v['id']}.png"
    return cat, {v["id"]: v for v in cat["videos"]}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "stubs/1.0"

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.headers.get("Host", "-") if hasattr(self, "headers") else "-", fmt % args))

    # ---- plumbing ----
    def send(self, status, body, ctype):
        if isinstance(body, str):
            body = body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def json(self, obj, status=200, ctype="application/json; charset=utf-8"):
        self.send(status, json.dumps(obj), ctype)

    def not_found(self):
        self.json({"error": "not found"}, 404)

    def route(self, method):
        url = urlsplit(self.path)
        self.q, self.p = parse_qs(url.query), unquote(url.path)
        self.cookie = cookies(self.headers.get("Cookie"))
        self.body = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8", "replace")
        host = (self.headers.get("Host") or "").split(":")[0].lower()
        fn = getattr(self, method + "_" + host.replace(".", "_").replace("-", "_"), None)
        fn() if fn else self.not_found()

    def do_GET(self):
        self.route("get")

    def do_POST(self):
        self.route("post")

    def do_PUT(self):
        self.route("put")

    def do_DELETE(self):
        self.route("delete")

    # ---- config.example ----
    def get_config_example(self):
        config = CONFIG.get("served", load("config.json")) if self.p == "/api/adTemplates" else None
        self.json(config) if config is not None else self.not_found()

    def put_config_example(self):  # the config's owner replaces it; DELETE takes it away (GET is 404 then)
        if self.p != "/api/adTemplates":
            return self.not_found()
        CONFIG["served"] = json.loads(self.body)
        self.json(CONFIG["served"])

    def delete_config_example(self):
        if self.p != "/api/adTemplates":
            return self.not_found()
        CONFIG["served"] = None
        self.json(None)

    # ---- ip-api.com ----
    def get_ip_api_com(self):
        if self.p != "/json":
            return self.not_found()
        ip = self.client_address[0]
        addr = ipaddress.ip_address(ip)
        for r in load("ip_ranges.json"):
            if ipaddress.ip_address(r["start"]) <= addr <= ipaddress.ip_address(r["end"]):
                return self.json({"status": "success", "country": r["country"], "regionName": r["regionName"],
                                  "city": r["city"], "query": ip})
        self.json({"status": "fail", "message": "reserved range", "query": ip})

    # ---- api.dailymotion.com ----
    def get_api_dailymotion_com(self):
        cat, _ = dm_videos()
        m = re.fullmatch(r"/channel/([^/]+)/videos", self.p)
        if m:
            return self.json(paged([v for v in cat["videos"] if v["channel"] == m.group(1)], self.q, "id,title,channel"))
        if self.p == "/videos":
            words = self.q.get("search", [""])[0].lower().split()
            hits = [v for v in cat["videos"] if all(w in v["title"].lower() for w in words)]
            return self.json(paged(hits, self.q, "id,title,channel"))
        if self.p == "/channels":
            return self.json(paged(cat["channels"], self.q, "id,name,description"))
        self.not_found()

    # ---- www.dailymotion.com ----
    def get_www_dailymotion_com(self):
        _, vids = dm_videos()
        m = re.fullmatch(r"/(player/metadata/video/|cdn/manifest/video/|cdn/video/|thumbnail/)([^/.]+)(/[^/]+\.mp4|\.m3u8|\.png)?", self.p)
        kind, vid, tail = m.groups() if m else (None, None, None)
        v = vids.get(vid)
        if kind == "thumbnail/" and tail == ".png":
            return self.send(200, png(vid), "image/png")  # any id gets a picture
        if v is None or (kind == "player/metadata/video/") != (tail is None):
            return self.json({"error": "video not found"}, 404)
        if kind == "player/metadata/video/":
            meta = {"id": vid, "title": v["title"], "duration": int(v["duration"]),
                    "posters": {"240": f"{DM}/thumbnail/{vid}.png"}}
            if v["qualities"]:
                meta["qualities"] = {"auto": [{"type": "application/x-mpegURL", "url": f"{DM}/cdn/manifest/video/{vid}.m3u8"}]}
            else:  # nothing playable yet: the metadata names the error instead of qualities
                meta["error"] = {"title": "This video is not available yet."}
            return self.json(meta)
        if kind == "cdn/manifest/video/" and tail == ".m3u8":
            lines = ["#EXTM3U"]
            for k, qd in enumerate(v["qualities"]):
                name, res = qd["name"], qd["resolution"]
                w, h = (int(x) for x in res.split("x"))
                lines.append(f'#EXT-X-STREAM-INF:BANDWIDTH={w * h * 2},CODECS="avc1.64001f,mp4a.40.2",RESOLUTION={res},'
                             f'NAME="{name}",PROGRESSIVE-URI="{DM}/cdn/video/{vid}/{name}-{k}.mp4?cell=core",FRAME-RATE=25.000')
                lines.append(f"{DM}/cdn/hls/{vid}/{name}-{k}.m3u8")
            return self.send(200, "\n".join(lines) + "\n", "application/vnd.apple.mpegurl")
        if kind == "cdn/video/" and tail.endswith(".mp4"):
            return self.send(200, mp4(vid + tail), "video/mp4")
        self.json({"error": "video not found"}, 404)

    # ---- www.facebook.com ----
    def get_www_facebook_com(self):
        if self.p == "/api/graphql/":  # GraphQL also takes its form fields as a GET query
            self.body = urlsplit(self.path).query
            return self.post_www_facebook_com()
        fb, path = load("facebook.json"), self.p.lstrip("/")
        m = re.fullmatch(r"(video-file|pic)/([\w-]+)\.(mp4|png)", path)
        if m and m.group(1) == "video-file" and m.group(3) == "mp4":
            return self.send(200, mp4(m.group(2)), "video/mp4")
        if m and m.group(1) == "pic" and m.group(3) == "png":  # profile pictures referenced by the data
            return self.send(200, png("fb" + m.group(2)), "image/png")
        post = fb["posts"].get(path)
        if post and (not post["private"] or self.cookie.get("c_user") in fb["users"]):
            video = {"playable_url": post["medium"]}
            if post.get("hd"):
                video["playable_url_quality_hd"] = post["hd"]
            data = json.dumps({"video": video}, separators=(",", ":")).replace("/", "\\/")
            body = f'<body> <div id="content"> Video </div> <script type="application/json">{data}</script> </body>'
        else:
            body = "<body> <div id=\"content\"> This content isn't available right now </div> </body>"
        self.send(200, f"{PAGE_HEAD}\n{body}\n</html>\n", "text/html; charset=utf-8")

    def graphql(self, obj):
        # GraphQL answers JSON as text/html, which the app's jsoup call (no ignoreContentType) accepts.
        self.json(obj, ctype="text/html; charset=utf-8")

    def post_www_facebook_com(self):
        if self.p != "/api/graphql/":
            return self.not_found()
        fb, form = load("facebook.json"), parse_qs(self.body)
        arg = lambda k: form.get(k, [""])[0]
        av, users = arg("av"), fb["users"]
        if not av or self.cookie.get("c_user") != av or av not in users or arg("fb_dtsg") != users[av].get("fb_dtsg"):
            return self.graphql({"errors": [{"message": "Please log in to continue.", "code": 1357001}]})
        try:
            variables = json.loads(arg("variables") or "{}")
        except ValueError:
            return self.graphql({"errors": [{"message": "variables is not valid JSON"}]})
        owners = [av] + [f for f in fb["stories"].get(av, []) if f in users]
        buckets = [{"node": {"id": f"bucket_{o}", "story_bucket_owner": {"name": users[o]["name"]},
                             "owner": {"profile_picture": {"uri": users[o]["picture"]}}}} for o in owners]
        cursor = str(variables.get("cursor") or "")
        offset = int(cursor) if cursor.isdigit() else 0
        # Server-side cap: never more than 4 buckets per page, whatever bucketsCount asks for.
        size = max(1, min(int(variables.get("bucketsCount") or 4), 4))
        edges = buckets[offset:offset + size]
        self.graphql({"data": {"node": {"id": av, "unified_stories_buckets": {
            "edges": edges, "page_info": {"has_next_page": offset + size < len(buckets),
                                          "end_cursor": str(offset + len(edges))}}}}})

    # ---- m.facebook.com ----
    def get_m_facebook_com(self):
        user = load("facebook.json")["users"].get(self.cookie.get("c_user", ""))
        if user and user.get("fb_dtsg"):
            form = (f'<form method="post" action="/composer/"> <input type="hidden" name="fb_dtsg" '
                    f'value="{user["fb_dtsg"]}" autocomplete="off" /> <span>{user["name"]}</span> </form>')
        else:
            form = ('<form id="login_form" method="post" action="/login/"> <input type="email" name="email" /> '
                    '<input type="password" name="pass" /> <button type="submit">Log In</button> </form>')
        self.send(200, f"{PAGE_HEAD}\n<body> {form} </body>\n</html>\n", "text/html; charset=utf-8")


def serve(port, ctx=None):
    httpd = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    httpd.daemon_threads = True
    httpd.handle_error = lambda req, addr: sys.stderr.write(f"{addr[0]}: dropped ({sys.exc_info()[1]!r})\n")
    if ctx:  # handshake happens lazily in the handler thread, so one slow client can't block accept()
        httpd.socket = ctx.wrap_socket(httpd.socket, server_side=True, do_handshake_on_connect=False)
    return threading.Thread(target=httpd.serve_forever, daemon=True)


if __name__ == "__main__":
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(os.path.join(RUN, "cert.pem"), os.path.join(RUN, "key.pem"))
    threads = [serve(443, ctx), serve(80)]
    for t in threads:
        t.start()
    sys.stderr.write("stubs listening on 127.0.0.1:443 (https) and 127.0.0.1:80 (http)\n")
    sys.stderr.flush()
    for t in threads:
        t.join()
