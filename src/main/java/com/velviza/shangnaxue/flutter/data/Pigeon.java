/*
 * Carries calls and data between Android host code and a Flutter engine over a BinaryMessenger.
 * Api, User, Location and Region each turn into and back from a string-keyed map. Two
 * StandardMessageCodec subclasses write a tag byte before that map, so the reader rebuilds the
 * right class. HostSnxApi registers one BasicMessageChannel per host method: it unpacks the
 * argument list, calls the implementation and replies with a map holding either "result" or
 * "error" built by wrapError. FlutterSnxApi goes the other way, sending an argument list to a
 * named Flutter channel and calling back when the answer arrives. The tag numbers differ between
 * the two codec classes, so a value must be read by the class that wrote it.
 */
package com.velviza.shangnaxue.flutter.data;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Generated class from Pigeon. */
@SuppressWarnings({"unused", "unchecked", "CodeBlock2Expr", "RedundantSuppression", "serial"})
public class Pigeon {

  // Builds the three-entry map used in every "error" reply. "message" is exception.toString(),
  // "code" is the simple class name, and "details" joins getCause() with the full stack trace from
  // Log.getStackTraceString. For new IllegalStateException("x") with no cause: message is
  // "java.lang.IllegalStateException: x", code is "IllegalStateException", and details begins
  // "Cause: null, Stacktrace: ".
  @NonNull
  private static Map<String, Object> wrapError(@NonNull Throwable exception) {
    Map<String, Object> errorMap = new HashMap<>();
    errorMap.put("message", exception.toString());
    errorMap.put("code", exception.getClass().getSimpleName());
    errorMap.put(
        "details",
        "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    return errorMap;
  }

  /**
   * Converts a throwable to the error map sent to Flutter.
   *
   * @param throwable The error containing an exception to be converted.
   * @returns The map containing the error.
   */
  @NonNull
  public static Map errorToMap(@NonNull Throwable throwable) {
    // Gives callers outside this class the same conversion, returned as a raw Map type.
    return wrapError(throwable);
  }

  /**
   * Generated class from Pigeon that represents data sent in messages.
   */
  public static class Api {
    /**
     * The NonNull marks on these fields are annotations only. Neither the setters nor fromMap
     * check for null, so a key missing from the incoming map leaves its field null.
     */
    private @NonNull Boolean isDebug;
    public @NonNull Boolean getIsDebug() {
      return isDebug;
    }
    public void setIsDebug(@NonNull Boolean setterArg) {
      this.isDebug = setterArg;
    }

    private @NonNull Boolean isFormal;
    public @NonNull Boolean getIsFormal() {
      return isFormal;
    }
    public void setIsFormal(@NonNull Boolean setterArg) {
      this.isFormal = setterArg;
    }

    private @NonNull String cmsBaseUrl;
    public @NonNull String getCmsBaseUrl() {
      return cmsBaseUrl;
    }
    public void setCmsBaseUrl(@NonNull String setterArg) {
      this.cmsBaseUrl = setterArg;
    }

    private @NonNull String cmsSecretKey;
    public @NonNull String getCmsSecretKey() {
      return cmsSecretKey;
    }
    public void setCmsSecretKey(@NonNull String setterArg) {
      this.cmsSecretKey = setterArg;
    }

    /**
     * The only field of the six declared Nullable. toMap still writes its key, with a null value
     * when it is unset.
     */
    private @Nullable String mallSecretKey;
    public @Nullable String getMallSecretKey() {
      return mallSecretKey;
    }
    public void setMallSecretKey(@Nullable String setterArg) {
      this.mallSecretKey = setterArg;
    }

    private @NonNull String deviceId;
    public @NonNull String getDeviceId() {
      return deviceId;
    }
    public void setDeviceId(@NonNull String setterArg) {
      this.deviceId = setterArg;
    }

    /**
     * Collects values one setter at a time and returns itself so calls can be chained. Any setter
     * not called leaves its field null, and build copies that null across.
     */
    public static final class Builder {

      private @Nullable Boolean isDebug;
      public @NonNull Builder setIsDebug(@NonNull Boolean setterArg) {
        this.isDebug = setterArg;
        return this;
      }
      private @Nullable Boolean isFormal;
      public @NonNull Builder setIsFormal(@NonNull Boolean setterArg) {
        this.isFormal = setterArg;
        return this;
      }
      private @Nullable String cmsBaseUrl;
      public @NonNull Builder setCmsBaseUrl(@NonNull String setterArg) {
        this.cmsBaseUrl = setterArg;
        return this;
      }
      private @Nullable String cmsSecretKey;
      public @NonNull Builder setCmsSecretKey(@NonNull String setterArg) {
        this.cmsSecretKey = setterArg;
        return this;
      }
      private @Nullable String mallSecretKey;
      public @NonNull Builder setMallSecretKey(@NonNull String setterArg) {
        this.mallSecretKey = setterArg;
        return this;
      }
      private @Nullable String deviceId;
      public @NonNull Builder setDeviceId(@NonNull String setterArg) {
        this.deviceId = setterArg;
        return this;
      }

      /**
       * Creates a new Api on each call and copies all six builder fields through the Api setters.
       * Later changes to the builder therefore do not reach an Api already built.
       */
      public @NonNull Api build() {
        Api pigeonReturn = new Api();
        pigeonReturn.setIsDebug(isDebug);
        pigeonReturn.setIsFormal(isFormal);
        pigeonReturn.setCmsBaseUrl(cmsBaseUrl);
        pigeonReturn.setCmsSecretKey(cmsSecretKey);
        pigeonReturn.setMallSecretKey(mallSecretKey);
        pigeonReturn.setDeviceId(deviceId);
        return pigeonReturn;
      }
    }

    /**
     * Puts every field under a key equal to its name, nulls included, so the map always has six
     * keys. fromMap reads the same keys back, so renaming a key on only one side makes that field
     * arrive as null.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("isDebug", isDebug);
      toMapResult.put("isFormal", isFormal);
      toMapResult.put("cmsBaseUrl", cmsBaseUrl);
      toMapResult.put("cmsSecretKey", cmsSecretKey);
      toMapResult.put("mallSecretKey", mallSecretKey);
      toMapResult.put("deviceId", deviceId);
      return toMapResult;
    }

    /**
     * Looks up each key and casts it to the field's type. A missing key yields null, and a value
     * of any other type throws ClassCastException.
     */
    @NonNull
    public static Api fromMap(@NonNull Map<String, Object> map) {
      Api pigeonResult = new Api();
      Object isDebug = map.get("isDebug");
      pigeonResult.setIsDebug((Boolean) isDebug);
      Object isFormal = map.get("isFormal");
      pigeonResult.setIsFormal((Boolean) isFormal);
      Object cmsBaseUrl = map.get("cmsBaseUrl");
      pigeonResult.setCmsBaseUrl((String) cmsBaseUrl);
      Object cmsSecretKey = map.get("cmsSecretKey");
      pigeonResult.setCmsSecretKey((String) cmsSecretKey);
      Object mallSecretKey = map.get("mallSecretKey");
      pigeonResult.setMallSecretKey((String) mallSecretKey);
      Object deviceId = map.get("deviceId");
      pigeonResult.setDeviceId((String) deviceId);
      return pigeonResult;
    }
  }

  /**
   * Generated class from Pigeon that represents data sent in messages.
   */
  public static class User {
    private @NonNull String userId;
    public @NonNull String getUserId() {
      return userId;
    }
    public void setUserId(@NonNull String setterArg) {
      this.userId = setterArg;
    }

    private @NonNull String openid;
    public @NonNull String getOpenid() {
      return openid;
    }
    public void setOpenid(@NonNull String setterArg) {
      this.openid = setterArg;
    }

    private @NonNull String userName;
    public @NonNull String getUserName() {
      return userName;
    }
    public void setUserName(@NonNull String setterArg) {
      this.userName = setterArg;
    }

    private @Nullable String phone;
    public @Nullable String getPhone() {
      return phone;
    }
    public void setPhone(@Nullable String setterArg) {
      this.phone = setterArg;
    }

    private @Nullable String session;
    public @Nullable String getSession() {
      return session;
    }
    public void setSession(@Nullable String setterArg) {
      this.session = setterArg;
    }

    private @NonNull String avatar;
    public @NonNull String getAvatar() {
      return avatar;
    }
    public void setAvatar(@NonNull String setterArg) {
      this.avatar = setterArg;
    }

    /**
     * May be null. fromMap also accepts it as either Integer or Long, as shown below.
     */
    private @Nullable Long stageId;
    public @Nullable Long getStageId() {
      return stageId;
    }
    public void setStageId(@Nullable Long setterArg) {
      this.stageId = setterArg;
    }

    /**
     * Same chaining pattern as Api.Builder. phone, session and stageId are the fields whose
     * setters accept null.
     */
    public static final class Builder {

      private @Nullable String userId;
      public @NonNull Builder setUserId(@NonNull String setterArg) {
        this.userId = setterArg;
        return this;
      }
      private @Nullable String openid;
      public @NonNull Builder setOpenid(@NonNull String setterArg) {
        this.openid = setterArg;
        return this;
      }
      private @Nullable String userName;
      public @NonNull Builder setUserName(@NonNull String setterArg) {
        this.userName = setterArg;
        return this;
      }
      private @Nullable String phone;
      public @NonNull Builder setPhone(@Nullable String setterArg) {
        this.phone = setterArg;
        return this;
      }
      private @Nullable String session;
      public @NonNull Builder setSession(@Nullable String setterArg) {
        this.session = setterArg;
        return this;
      }
      private @Nullable String avatar;
      public @NonNull Builder setAvatar(@NonNull String setterArg) {
        this.avatar = setterArg;
        return this;
      }
      private @Nullable Long stageId;
      public @NonNull Builder setStageId(@Nullable Long setterArg) {
        this.stageId = setterArg;
        return this;
      }

      /**
       * Copies all seven fields into a new User. Fields never set stay null.
       */
      public @NonNull User build() {
        User pigeonReturn = new User();
        pigeonReturn.setUserId(userId);
        pigeonReturn.setOpenid(openid);
        pigeonReturn.setUserName(userName);
        pigeonReturn.setPhone(phone);
        pigeonReturn.setSession(session);
        pigeonReturn.setAvatar(avatar);
        pigeonReturn.setStageId(stageId);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("userId", userId);
      toMapResult.put("openid", openid);
      toMapResult.put("userName", userName);
      toMapResult.put("phone", phone);
      toMapResult.put("session", session);
      toMapResult.put("avatar", avatar);
      toMapResult.put("stageId", stageId);
      return toMapResult;
    }

    @NonNull
    public static User fromMap(@NonNull Map<String, Object> map) {
      User pigeonResult = new User();
      Object userId = map.get("userId");
      pigeonResult.setUserId((String) userId);
      Object openid = map.get("openid");
      pigeonResult.setOpenid((String) openid);
      Object userName = map.get("userName");
      pigeonResult.setUserName((String) userName);
      Object phone = map.get("phone");
      pigeonResult.setPhone((String) phone);
      Object session = map.get("session");
      pigeonResult.setSession((String) session);
      Object avatar = map.get("avatar");
      pigeonResult.setAvatar((String) avatar);
      Object stageId = map.get("stageId");
      // StandardMessageCodec reads a whole number that fits in 32 bits as Integer and a larger one
      // as Long, so both are accepted here. The conditional widens an Integer to long before
      // boxing: 3 arrives as Integer 3 and is stored as Long 3L. The null test comes first because
      // unboxing null would throw NullPointerException.
      pigeonResult.setStageId((stageId == null) ? null : ((stageId instanceof Integer) ? (Integer) stageId : (Long) stageId));
      return pigeonResult;
    }
  }

  /**
   * Generated class from Pigeon that represents data sent in messages.
   */
  public static class Location {
    private @NonNull Double latitude;
    public @NonNull Double getLatitude() {
      return latitude;
    }
    public void setLatitude(@NonNull Double setterArg) {
      this.latitude = setterArg;
    }

    private @NonNull Double longitude;
    public @NonNull Double getLongitude() {
      return longitude;
    }
    public void setLongitude(@NonNull Double setterArg) {
      this.longitude = setterArg;
    }

    /**
     * Stored and sent independently of latitude and longitude. Nothing in this class derives one
     * pair from the other.
     */
    private @NonNull Double rLatitude;
    public @NonNull Double getRLatitude() {
      return rLatitude;
    }
    public void setRLatitude(@NonNull Double setterArg) {
      this.rLatitude = setterArg;
    }

    private @NonNull Double rLongitude;
    public @NonNull Double getRLongitude() {
      return rLongitude;
    }
    public void setRLongitude(@NonNull Double setterArg) {
      this.rLongitude = setterArg;
    }

    private @NonNull Long cityId;
    public @NonNull Long getCityId() {
      return cityId;
    }
    public void setCityId(@NonNull Long setterArg) {
      this.cityId = setterArg;
    }

    private @NonNull String cityName;
    public @NonNull String getCityName() {
      return cityName;
    }
    public void setCityName(@NonNull String setterArg) {
      this.cityName = setterArg;
    }

    private @NonNull String address;
    public @NonNull String getAddress() {
      return address;
    }
    public void setAddress(@NonNull String setterArg) {
      this.address = setterArg;
    }

    public static final class Builder {

      private @Nullable Double latitude;
      public @NonNull Builder setLatitude(@NonNull Double setterArg) {
        this.latitude = setterArg;
        return this;
      }
      private @Nullable Double longitude;
      public @NonNull Builder setLongitude(@NonNull Double setterArg) {
        this.longitude = setterArg;
        return this;
      }
      private @Nullable Double rLatitude;
      public @NonNull Builder setRLatitude(@NonNull Double setterArg) {
        this.rLatitude = setterArg;
        return this;
      }
      private @Nullable Double rLongitude;
      public @NonNull Builder setRLongitude(@NonNull Double setterArg) {
        this.rLongitude = setterArg;
        return this;
      }
      private @Nullable Long cityId;
      public @NonNull Builder setCityId(@NonNull Long setterArg) {
        this.cityId = setterArg;
        return this;
      }
      private @Nullable String cityName;
      public @NonNull Builder setCityName(@NonNull String setterArg) {
        this.cityName = setterArg;
        return this;
      }
      private @Nullable String address;
      public @NonNull Builder setAddress(@NonNull String setterArg) {
        this.address = setterArg;
        return this;
      }

      /**
       * Copies all seven fields into a new Location, with the same null behaviour as the other
       * builders.
       */
      public @NonNull Location build() {
        Location pigeonReturn = new Location();
        pigeonReturn.setLatitude(latitude);
        pigeonReturn.setLongitude(longitude);
        pigeonReturn.setRLatitude(rLatitude);
        pigeonReturn.setRLongitude(rLongitude);
        pigeonReturn.setCityId(cityId);
        pigeonReturn.setCityName(cityName);
        pigeonReturn.setAddress(address);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("latitude", latitude);
      toMapResult.put("longitude", longitude);
      toMapResult.put("rLatitude", rLatitude);
      toMapResult.put("rLongitude", rLongitude);
      toMapResult.put("cityId", cityId);
      toMapResult.put("cityName", cityName);
      toMapResult.put("address", address);
      return toMapResult;
    }

    @NonNull
    public static Location fromMap(@NonNull Map<String, Object> map) {
      Location pigeonResult = new Location();
      Object latitude = map.get("latitude");
      // Only a value decoded as Double is accepted here. Unlike cityId below, no conversion from
      // an integer type is attempted.
      pigeonResult.setLatitude((Double) latitude);
      Object longitude = map.get("longitude");
      pigeonResult.setLongitude((Double) longitude);
      Object rLatitude = map.get("rLatitude");
      pigeonResult.setRLatitude((Double) rLatitude);
      Object rLongitude = map.get("rLongitude");
      pigeonResult.setRLongitude((Double) rLongitude);
      Object cityId = map.get("cityId");
      // cityId is widened from Integer the same way as User.stageId. A null cityId passes through
      // as null.
      pigeonResult.setCityId((cityId == null) ? null : ((cityId instanceof Integer) ? (Integer) cityId : (Long) cityId));
      Object cityName = map.get("cityName");
      pigeonResult.setCityName((String) cityName);
      Object address = map.get("address");
      pigeonResult.setAddress((String) address);
      return pigeonResult;
    }
  }

  /**
   * Generated class from Pigeon that represents data sent in messages.
   */
  public static class Region {
    private @NonNull String code;
    public @NonNull String getCode() {
      return code;
    }
    public void setCode(@NonNull String setterArg) {
      this.code = setterArg;
    }

    private @NonNull String name;
    public @NonNull String getName() {
      return name;
    }
    public void setName(@NonNull String setterArg) {
      this.name = setterArg;
    }

    /**
     * Holds child Regions, so regions can nest to any depth. null means there is no list, which is
     * not the same as an empty list.
     */
    private @Nullable List<Region> areaList;
    public @Nullable List<Region> getAreaList() {
      return areaList;
    }
    public void setAreaList(@Nullable List<Region> setterArg) {
      this.areaList = setterArg;
    }

    public static final class Builder {

      private @Nullable String code;
      public @NonNull Builder setCode(@NonNull String setterArg) {
        this.code = setterArg;
        return this;
      }
      private @Nullable String name;
      public @NonNull Builder setName(@NonNull String setterArg) {
        this.name = setterArg;
        return this;
      }
      private @Nullable List<Region> areaList;
      public @NonNull Builder setAreaList(@Nullable List<Region> setterArg) {
        this.areaList = setterArg;
        return this;
      }

      /**
       * Copies code, name and the areaList reference itself into a new Region, so the built Region
       * shares that list with the builder.
       */
      public @NonNull Region build() {
        Region pigeonReturn = new Region();
        pigeonReturn.setCode(code);
        pigeonReturn.setName(name);
        pigeonReturn.setAreaList(areaList);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("code", code);
      toMapResult.put("name", name);
      // The list goes into the map as is. When a codec writes this map, StandardMessageCodec
      // writes each list element through writeValue again, so every child Region gets its own tag
      // and map, recursively.
      toMapResult.put("areaList", areaList);
      return toMapResult;
    }

    @NonNull
    public static Region fromMap(@NonNull Map<String, Object> map) {
      Region pigeonResult = new Region();
      Object code = map.get("code");
      pigeonResult.setCode((String) code);
      Object name = map.get("name");
      pigeonResult.setName((String) name);
      Object areaList = map.get("areaList");
      // The cast is unchecked. The elements are Region objects only when the map was decoded by
      // HostSnxApiCodec, whose readValue turns each tagged child back into a Region through
      // readValueOfType.
      pigeonResult.setAreaList((List<Region>) areaList);
      return pigeonResult;
    }
  }
  // Each method here can be called from Flutter only after setup registers it. A non-void method's
  // return value is sent back as the "result" entry, and a void method answers with a null result.
  public interface HostSnxApi {

    @NonNull
    Api getCurrentApi();

    @NonNull
    User getCurrentUser();

    @NonNull
    Location getCurrentLocation();

    @NonNull
    Map<String, String> getComment();

    void editChild(@NonNull String id, @NonNull String name, @NonNull String gender, @NonNull Long birthday, @NonNull String school, @NonNull String grade, @NonNull String avatar);

    void createChild();

    @NonNull
    List<Region> getRegionList();

    void getDistance(@NonNull String id, @NonNull Double latitude, @NonNull Double longitude);

    void onAdClicked(@NonNull String id, @NonNull String type);

    void signIn();

    void jump2Wechat(@NonNull String path);

    void share(@NonNull String title, @NonNull String cover, @NonNull String path, @NonNull String url);

    void goBackHome();

    void openOrderDetail(@NonNull String id);

    void gotoNativeRoute(@NonNull String route);

    void openWebView(@NonNull String title, @NonNull String url);

    @NonNull
    Map<String, String> getActParams();

    void openArticleById(@NonNull String articleId);

    void openArticleByUrl(@NonNull String url);

    void playVideo(@NonNull String videoId, @NonNull String videoTitle);

    void showAppointmentSuccess(@NonNull String title, @NonNull String content, @NonNull String time, @NonNull Long displayOrderInstitute, @NonNull String name, @NonNull String contact, @NonNull Long orderStage);

    void showFeedback(@NonNull String title, @NonNull Long stage);

    void canPopUp(@NonNull Boolean isAdowner);

    @NonNull
    String getSchoolId();

    @NonNull
    String getPromotionId();

    void exitFlutter();

    @NonNull
    String getLiveJsonString();

    /** The codec used by HostSnxApi. */
    static MessageCodec<Object> getCodec() {
      // setupMethod gives every HostSnxApi channel this one shared instance, so Api, Location,
      // Region and User are encoded with tags 128 to 131.
      return HostSnxApiCodec.INSTANCE;
    }

    /** Sets up an instance of `HostSnxApi` to handle messages through the `binaryMessenger`. */
    static void setup(BinaryMessenger binaryMessenger, HostSnxApi api) {
      // Registers one channel per name listed. A null api registers null for every name, which
      // removes any earlier handlers instead of adding new ones. Each lambda captures api, so that
      // instance answers every call until setup runs again.
      setupMethod(binaryMessenger, "getCurrentApi", api == null ? null : args -> api.getCurrentApi());
      setupMethod(binaryMessenger, "getCurrentUser", api == null ? null : args -> api.getCurrentUser());
      setupMethod(binaryMessenger, "getCurrentLocation", api == null ? null : args -> api.getCurrentLocation());
      setupMethod(binaryMessenger, "getComment", api == null ? null : args -> api.getComment());
      // Arguments are read by position, in the order of the interface signature. The birthday at
      // index 3 goes through toLong because it may arrive as Integer or Long, while the String
      // casts expect exactly String.
      setupMethod(binaryMessenger, "editChild", api == null ? null : args -> { api.editChild((String) args.get(0), (String) args.get(1), (String) args.get(2), toLong(args.get(3)), (String) args.get(4), (String) args.get(5), (String) args.get(6)); return null; });
      setupMethod(binaryMessenger, "createChild", api == null ? null : args -> { api.createChild(); return null; });
      setupMethod(binaryMessenger, "getRegionList", api == null ? null : args -> api.getRegionList());
      // Latitude and longitude at indices 1 and 2 are cast straight to Double, with none of the
      // widening applied to Long parameters.
      setupMethod(binaryMessenger, "getDistance", api == null ? null : args -> { api.getDistance((String) args.get(0), (Double) args.get(1), (Double) args.get(2)); return null; });
      setupMethod(binaryMessenger, "onAdClicked", api == null ? null : args -> { api.onAdClicked((String) args.get(0), (String) args.get(1)); return null; });
      setupMethod(binaryMessenger, "signIn", api == null ? null : args -> { api.signIn(); return null; });
      setupMethod(binaryMessenger, "jump2Wechat", api == null ? null : args -> { api.jump2Wechat((String) args.get(0)); return null; });
      setupMethod(binaryMessenger, "share", api == null ? null : args -> { api.share((String) args.get(0), (String) args.get(1), (String) args.get(2), (String) args.get(3)); return null; });
      setupMethod(binaryMessenger, "goBackHome", api == null ? null : args -> { api.goBackHome(); return null; });
      setupMethod(binaryMessenger, "openOrderDetail", api == null ? null : args -> { api.openOrderDetail((String) args.get(0)); return null; });
      setupMethod(binaryMessenger, "gotoNativeRoute", api == null ? null : args -> { api.gotoNativeRoute((String) args.get(0)); return null; });
      setupMethod(binaryMessenger, "openWebView", api == null ? null : args -> { api.openWebView((String) args.get(0), (String) args.get(1)); return null; });
      setupMethod(binaryMessenger, "getActParams", api == null ? null : args -> api.getActParams());
      setupMethod(binaryMessenger, "openArticleById", api == null ? null : args -> { api.openArticleById((String) args.get(0)); return null; });
      setupMethod(binaryMessenger, "openArticleByUrl", api == null ? null : args -> { api.openArticleByUrl((String) args.get(0)); return null; });
      setupMethod(binaryMessenger, "playVideo", api == null ? null : args -> { api.playVideo((String) args.get(0), (String) args.get(1)); return null; });
      // Indices 3 and 6 are the two Long parameters and go through toLong. The other five are
      // String casts in signature order.
      setupMethod(binaryMessenger, "showAppointmentSuccess", api == null ? null : args -> { api.showAppointmentSuccess((String) args.get(0), (String) args.get(1), (String) args.get(2), toLong(args.get(3)), (String) args.get(4), (String) args.get(5), toLong(args.get(6))); return null; });
      setupMethod(binaryMessenger, "showFeedback", api == null ? null : args -> { api.showFeedback((String) args.get(0), toLong(args.get(1))); return null; });
      setupMethod(binaryMessenger, "canPopUp", api == null ? null : args -> { api.canPopUp((Boolean) args.get(0)); return null; });
      setupMethod(binaryMessenger, "getSchoolId", api == null ? null : args -> api.getSchoolId());
      setupMethod(binaryMessenger, "getPromotionId", api == null ? null : args -> api.getPromotionId());
      setupMethod(binaryMessenger, "exitFlutter", api == null ? null : args -> { api.exitFlutter(); return null; });
      setupMethod(binaryMessenger, "getLiveJsonString", api == null ? null : args -> api.getLiveJsonString());
    }

    /** One host method: its arguments come as a list, and its answer goes back as "result" or "error". */
    interface Method {
      /**
       * Takes the decoded argument list and returns the value placed under "result", or null for
       * host methods that return nothing.
       */
      Object call(ArrayList<Object> args);
    }

    static void setupMethod(BinaryMessenger binaryMessenger, String name, Method method) {
      // The channel name joins a fixed prefix with the method name: "getSchoolId" listens on
      // "dev.flutter.pigeon.HostSnxApi.getSchoolId". The Flutter caller must use the same full
      // name and a codec with matching tags.
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.HostSnxApi." + name, getCodec());
      // A null method clears the handler for that name, so this code no longer answers Flutter
      // calls to it.
      if (method != null) {
        channel.setMessageHandler((message, reply) -> {
          Map<String, Object> wrapped = new HashMap<>();
          try {
            // A null message becomes an empty list. A method that then reads an index that is not
            // present throws IndexOutOfBoundsException, which the catch below turns into an error
            // reply.
            ArrayList<Object> args = message == null ? new ArrayList<>() : (ArrayList<Object>) message;
            wrapped.put("result", method.call(args));
          }
          catch (Error | RuntimeException exception) {
            // Both Error and RuntimeException become an error map. A failing call, a bad argument
            // cast or a missing argument therefore still produces a reply, and the Flutter call is
            // not left waiting.
            wrapped.put("error", wrapError(exception));
          }
          // The map holds exactly one of "result" or "error". A void method replies with "result"
          // mapped to null.
          reply.reply(wrapped);
        });
      } else {
        channel.setMessageHandler(null);
      }
    }

    static Long toLong(Object number) {
      // Converts any Number through longValue: Integer 7 becomes 7L, and a Double 7.9 would be
      // truncated to 7L. null stays null.
      return number == null ? null : ((Number) number).longValue();
    }
  }

  // Sends calls from the host into Flutter over the messenger given at construction. Each method
  // builds a new channel named "dev.flutter.pigeon.FlutterSnxApi." plus the method name and uses
  // FlutterSnxApiCodec.
  public static class FlutterSnxApi {
    private final BinaryMessenger binaryMessenger;
    public FlutterSnxApi(BinaryMessenger argBinaryMessenger){
      this.binaryMessenger = argBinaryMessenger;
    }
    public interface Reply<T> {
      void reply(T reply);
    }
    /** The codec used by FlutterSnxApi. */
    public static MessageCodec<Object> getCodec() {
      return FlutterSnxApiCodec.INSTANCE;
    }

    public void setCurrentApi(@NonNull Api apiArg, Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.FlutterSnxApi.setCurrentApi", getCodec());
      // The argument list holds the parameters in signature order. The codec writes the Api object
      // as tag 128 followed by its toMap contents.
      channel.send(
          new ArrayList<Object>(Arrays.asList(apiArg)),
          channelReply -> {
            // Whatever Flutter answers is ignored, and the callback always gets null, which only
            // signals that an answer came. The callback is called without a null check, so one
            // must be supplied.
            callback.reply(null);
          });
    }
    public void setCurrentUser(@NonNull User userArg, Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.FlutterSnxApi.setCurrentUser", getCodec());
      channel.send(
          new ArrayList<Object>(Arrays.asList(userArg)),
          channelReply -> {
            callback.reply(null);
          });
    }
    public void setCurrentLocation(@NonNull Location locationArg, Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.FlutterSnxApi.setCurrentLocation", getCodec());
      channel.send(
          new ArrayList<Object>(Arrays.asList(locationArg)),
          channelReply -> {
            callback.reply(null);
          });
    }
    /**
     * Sends isCreate and then id as a two-element list, with the same ignored-answer callback as
     * the other methods.
     */
    public void editChild(@NonNull Boolean isCreateArg, @NonNull String idArg, Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.FlutterSnxApi.editChild", getCodec());
      channel.send(
          new ArrayList<Object>(Arrays.asList(isCreateArg, idArg)),
          channelReply -> {
            callback.reply(null);
          });
    }
    /**
     * cityId is sent here as a String, while Location carries cityId as a Long. This method passes
     * its arguments through unchanged.
     */
    public void distanceNotify(@NonNull String cityId, @NonNull Double distance, Reply<Void> callback) {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger, "dev.flutter.pigeon.FlutterSnxApi.distanceNotify", getCodec());
      channel.send(
          new ArrayList<Object>(Arrays.asList(cityId, distance)),
          channelReply -> {
            callback.reply(null);
          });
    }
  }
  // Adds four custom type tags, 128 to 131, to StandardMessageCodec. Each custom value is written
  // as its tag followed by its toMap result, encoded as an ordinary map.
  public static class HostSnxApiCodec extends StandardMessageCodec {
    public static final HostSnxApiCodec INSTANCE = new HostSnxApiCodec();

    private HostSnxApiCodec() {}
    @Override
    public Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
      // Each constant is cast to byte because Java bytes are signed, so tag 128 is read back as
      // -128 and must be compared that way. Any tag not listed falls through to the standard
      // types.
      switch (type) {
        case (byte)128:         
          return Api.fromMap((Map<String, Object>) readValue(buffer));
        
        case (byte)129:         
          return Location.fromMap((Map<String, Object>) readValue(buffer));
        
        case (byte)130:         
          return Region.fromMap((Map<String, Object>) readValue(buffer));
        
        // Here tag 131 means User, while FlutterSnxApiCodec uses 130 for User and has no Region.
        case (byte)131:         
          return User.fromMap((Map<String, Object>) readValue(buffer));
        
        default:        
          return super.readValueOfType(type, buffer);
        
      }
    }
    @Override
    public void writeValue(@NonNull ByteArrayOutputStream stream, Object value)     {
      // The instanceof checks run in this order, and only one branch writes. Any value that is not
      // one of the four classes, including the nested maps and lists, goes to the standard
      // encoder.
      if (value instanceof Api) {
        stream.write(128);
        // Calling writeValue again encodes the map and its values, such as a list of child
        // Regions, through these same overrides.
        writeValue(stream, ((Api) value).toMap());
      } else 
      if (value instanceof Location) {
        stream.write(129);
        writeValue(stream, ((Location) value).toMap());
      } else 
      if (value instanceof Region) {
        stream.write(130);
        writeValue(stream, ((Region) value).toMap());
      } else 
      if (value instanceof User) {
        stream.write(131);
        writeValue(stream, ((User) value).toMap());
      } else 
{
        super.writeValue(stream, value);
      }
    }
  }
  // Mirrors HostSnxApiCodec for the FlutterSnxApi channels but handles only Api, Location and
  // User. A Region given to it is left to StandardMessageCodec, which throws
  // IllegalArgumentException for a type it does not support.
  public static class FlutterSnxApiCodec extends StandardMessageCodec {
    public static final FlutterSnxApiCodec INSTANCE = new FlutterSnxApiCodec();

    private FlutterSnxApiCodec() {}
    @Override
    public Object readValueOfType(byte type, @NonNull ByteBuffer buffer) {
      switch (type) {
        case (byte)128:         
          return Api.fromMap((Map<String, Object>) readValue(buffer));
        
        case (byte)129:         
          return Location.fromMap((Map<String, Object>) readValue(buffer));
        
        // Tag 130 decodes to User in this codec. A map written with HostSnxApiCodec's tag 130
        // would be read here as a User instead of a Region.
        case (byte)130:         
          return User.fromMap((Map<String, Object>) readValue(buffer));
        
        default:        
          return super.readValueOfType(type, buffer);
        
      }
    }
    @Override
    public void writeValue(@NonNull ByteArrayOutputStream stream, Object value)     {
      if (value instanceof Api) {
        stream.write(128);
        writeValue(stream, ((Api) value).toMap());
      } else 
      if (value instanceof Location) {
        stream.write(129);
        writeValue(stream, ((Location) value).toMap());
      } else 
      if (value instanceof User) {
        // User is written under 130 so that readValueOfType in this same class maps it back to
        // User.
        stream.write(130);
        writeValue(stream, ((User) value).toMap());
      } else 
{
        super.writeValue(stream, value);
      }
    }
  }
}
