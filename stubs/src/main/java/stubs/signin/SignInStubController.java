/*
 * Stand-in for the sign-in service, which is not rebuilt: it signs in a user named in
 * stubs/src/main/resources/stub-users.json, with no password, for local runs and tests.
 */
package stubs.signin;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zlw.qms.common.core.domain.R;
import com.zlw.qms.common.security.service.TokenService;
import com.zlw.qms.system.api.model.LoginUser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * POST /login?username=NAME answers the token to send as "Authorization: Bearer TOKEN".
 */
@RestController
public class SignInStubController {

    @Autowired
    private TokenService tokenService;

    @PostMapping("/login")
    public R<String> login(@RequestParam String username) throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/stub-users.json")) {
            Map<String, LoginUser> users = new ObjectMapper().readValue(in, new TypeReference<Map<String, LoginUser>>() {
            });
            LoginUser loginUser = users.get(username);
            return loginUser == null ? R.fail(401, "unknown user " + username) : R.ok(tokenService.createToken(loginUser));
        }
    }
}
