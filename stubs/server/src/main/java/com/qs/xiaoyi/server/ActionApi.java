// Stand-in for the two XiaoYi backends that cannot be had: the .action API of the classic module (model/http/XiaoYiApi).
package com.qs.xiaoyi.server;

class ActionApi {
    static Object handle(StubServer.Req r) {
        return StubServer.Req.env(404, "接口不存在", null);
    }
}
