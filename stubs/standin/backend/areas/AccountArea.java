package standin.backend.areas;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

import standin.backend.Area;
import standin.backend.Reply;
import standin.backend.Request;
import standin.backend.Routes;
import standin.backend.Store;

/**
 * Part of the stand-in for the app's REST backend: sign-up with a one-time code, password reset
 * and log-in (registration/*, the raw posts of Utils.makeHTTPPostRequest, ApiInterface.LoginJson,
 * IUserService.doLogin). A code is random, sent back in the answer as the app reads it, and can be
 * read by a test through StandIns.otp(address).
 */
public class AccountArea implements Area {

    /** How long a code may be used, and how long a checked code allows the sign-up or new password. */
    static final long OTP_LIFETIME_MS = 10 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Routes routes) {
        routes.open("POST", "user/mobile/verify", this::sendSignUpCode);
        routes.open("POST", "user/forgotPwd", this::sendPasswordCode);
        routes.open("POST", "user/verifyOtp", this::verifyCode);
        routes.open("POST", "user/changePasswordWithOtp", this::changePassword);
        routes.open("POST", "user/signup", this::signUp);
        routes.open("POST", "user/login", this::logIn);
    }

    /** The newest code made for an address (mobile number or email), or null. */
    public static String latestOtp(String address) {
        Store.Otp newest = null;
        for (Store.Otp o : Store.get().otps.values()) {
            if (sameAddress(o.address, address) && (newest == null || o.id > newest.id)) newest = o;
        }
        return newest == null ? null : newest.code;
    }

    private static boolean sameAddress(String a, String b) {
        return a != null && b != null && (a.equalsIgnoreCase(b) || Store.sameMobile(a, b) || Store.sameMobile(b, a));
    }

    private Reply codeFor(String address, String purpose) {
        Store s = Store.get();
        Store.Otp otp = new Store.Otp(s.newId(), address, String.valueOf(1000 + RANDOM.nextInt(9000)), purpose);
        s.otps.put(otp.id, otp);
        JsonObject data = new JsonObject();
        data.addProperty("otp", otp.code);
        data.addProperty("otpId", otp.id);
        return Reply.ok("OTP sent to " + address, data);
    }

    private Reply sendSignUpCode(Request req) {
        String mobile = req.param("mobile").trim();
        if (mobile.isEmpty()) return Reply.error(400, "Please enter mobile number");
        if (Store.get().userByEmailOrMobile(mobile) != null) return Reply.error(400, "Mobile number is already registered");
        return codeFor(mobile, "register");
    }

    private Reply sendPasswordCode(Request req) {
        String address = req.param("emailOrMobile").trim();
        if (Store.get().userByEmailOrMobile(address) == null) return Reply.error(400, "No account found for " + address);
        return codeFor(address, "password");
    }

    private Reply verifyCode(Request req) {
        Store.Otp otp = Store.get().otps.get(req.intParam("otpId", -1));
        String purpose = req.param("for").isEmpty() ? "register" : req.param("for");
        if (otp == null || !otp.code.equals(req.param("otp").trim()) || !otp.purpose.equals(purpose)) {
            return Reply.error(400, "Invalid OTP");
        }
        if (System.currentTimeMillis() - otp.madeAt > OTP_LIFETIME_MS) return Reply.error(400, "OTP has expired");
        otp.verifiedAt = System.currentTimeMillis();
        return Reply.ok("OTP verified successfully", null);
    }

    /** A checked, unused code of this purpose for one of the addresses, or null. */
    private static Store.Otp verified(String purpose, String... addresses) {
        for (Store.Otp o : Store.get().otps.values()) {
            if (o.purpose.equals(purpose) && o.verifiedAt > 0 && System.currentTimeMillis() - o.verifiedAt <= OTP_LIFETIME_MS) {
                for (String a : addresses) if (sameAddress(o.address, a)) return o;
            }
        }
        return null;
    }

    private Reply changePassword(Request req) {
        Store s = Store.get();
        Store.User user = s.userByEmailOrMobile(req.param("email").trim());
        if (user == null) return Reply.error(400, "No account found for " + req.param("email"));
        Store.Otp otp = verified("password", user.email, user.mobile);
        if (otp == null) return Reply.error(400, "Please verify the OTP first");
        String password = req.param("new_pwd");
        if (password.length() < 8) return Reply.error(400, "The password must be at least 8 characters");
        user.password = password;
        s.otps.remove(otp.id);
        return Reply.ok("Password changed successfully", null);
    }

    private Reply signUp(Request req) {
        Store s = Store.get();
        String email = req.param("email").trim(), mobile = req.param("mobile").trim(), username = req.param("username").trim();
        if (email.isEmpty() || req.param("password").isEmpty()) return Reply.error(400, "Email and password are required");
        if (req.param("first_name").trim().isEmpty() && req.param("business_name").trim().isEmpty()) {
            return Reply.error(400, "Name is required");
        }
        for (Store.User u : s.users.values()) {
            if (u.email.equalsIgnoreCase(email)) return Reply.error(400, "Email is already registered");
            if (!mobile.isEmpty() && Store.sameMobile(u.mobile, mobile)) return Reply.error(400, "Mobile number is already registered");
            if (!username.isEmpty() && u.username.equalsIgnoreCase(username)) return Reply.error(400, "Username is already taken");
        }
        Store.Otp otp = verified("register", mobile, email);
        if (otp == null) return Reply.error(400, "Mobile number is not verified");
        s.otps.remove(otp.id);
        Store.User u = new Store.User(s.newId());
        u.firstName = req.param("first_name").trim();
        u.lastName = req.param("last_name").trim();
        u.email = email;
        u.mobile = mobile;
        u.username = username;
        u.password = req.param("password");
        u.gender = req.param("gender");
        u.dob = req.param("dob");
        u.source = req.param("source");
        if (!req.param("user_role").isEmpty()) u.userRole = req.param("user_role").toUpperCase(java.util.Locale.ROOT);
        u.businessName = req.param("business_name");
        // the business sign-up sends no username; a business profile shows it as "@username"
        if (u.username.isEmpty()) u.username = u.businessName.replaceAll("[^A-Za-z0-9]", "").toLowerCase(java.util.Locale.ROOT) + u.id;
        if (req.has("business_category")) u.businessCategory = req.intParam("business_category", 0);
        if (req.has("business_level")) u.businessLevel = req.intParam("business_level", 0);
        s.users.put(u.id, u);
        return Reply.ok("Registered successfully", u.toProfileJson());
    }

    /**
     * With a password, or without one as the app's silent re-login does (BaseViewModel.refreshToken):
     * then the caller's earlier token of the same user, even an expired one, stands for it.
     */
    private Reply logIn(Request req) {
        Store s = Store.get();
        String address = req.has("email") ? req.param("email").trim() : req.param("mobile").trim();
        Store.User user = s.userByEmailOrMobile(address);
        boolean ok = false;
        if (user != null && req.has("password")) {
            ok = user.password.equals(req.param("password"));
        } else if (user != null) {
            Store.Session old = s.sessions.get(req.header("Authorization").replaceFirst("^Bearer", "").trim());
            ok = old != null && old.userId == user.id;
        }
        if (!ok) return Reply.error(401, "Invalid email or mobile number or password");
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) token.append(Integer.toHexString(RANDOM.nextInt(16)));
        s.sessions.put(token.toString(), new Store.Session(user.id));
        return Reply.ok("Login successful", user.toProfileJson()).header("token", token.toString());
    }
}
