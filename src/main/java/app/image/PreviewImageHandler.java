/*
 * Serves the "previewImage" bridge call: handle stores the JSON and callback, and handlePreview
 * reads the "urls" array and the "current" string. It opens MoreImageShowActivity read-only at the
 * matching index, then answers the callback right away without waiting for the preview to close.
 */
package app.image;

import android.content.Context;
import android.content.Intent;

import com.xiaoe.shop.webcore.core.bridge.CallBackFunction;
import com.xiaoe.shop.webcore.jssdk.image.preview.MoreImageShowActivity;

import app.bridge.BaseHandler;

import ib.ImageFileUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预览图片接口
 */
public class PreviewImageHandler extends BaseHandler {

    public String json;
    public CallBackFunction callback;

    /**
     * 构造函数，传入上下文
     * @param context 应用上下文
     */
    public PreviewImageHandler(Context context) {
        super(context);
    }

    @Override
    public void handle(String json, CallBackFunction callback) {
        // Kept in fields because handlePreview takes no arguments and reads them from here.
        this.json = json;
        this.callback = callback;

        handlePreview(); // 执行预览操作
    }

    /**
     * 打开预览界面
     * @param images 图片URL列表
     * @param current 当前预览图片的索引
     */
    public final void openPreview(List<String> images, int current) {
        // 如果传入的图片列表为null，初始化一个空的ArrayList
        List<String> imageList = images == null ? new ArrayList<>(3) : images;
        Intent intent = new Intent(context, MoreImageShowActivity.class); // 创建Intent以启动预览界面
        intent.putExtra("images", ImageFileUtils.toArrayList(imageList)); // 将图片列表添加到Intent中
        intent.putExtra("current_item", current); // 将当前预览图片的索引添加到Intent中
        intent.putExtra("onlyRead", true); // 表示以只读模式打开预览界面
        context.startActivity(intent); // 启动预览Activity
    }

    /**
     * 处理预览操作
     */
    public final void handlePreview() {
        // With no callback, nothing is parsed and no preview opens.
        if (callback == null) return;
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray array = jsonObject.getJSONArray("urls");

            // 将JSONArray转换为List<String>
            List<String> mImages = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                mImages.add(array.getString(i));
            }

            // A missing "current" throws before openPreview runs, so no preview opens and an error
            // reply is sent.
            String url = jsonObject.getString("current");

            // 如果当前URL在图片列表中，打开预览界面并跳转到该URL对应的索引位置
            if (mImages.contains(url)) {
                // indexOf returns the first match, so with duplicates the first copy is shown;
                // urls [a,b,c] with current b opens at index 1.
                openPreview(mImages, mImages.indexOf(url));
            } else {
                // 否则，打开预览界面并从第一张图片开始显示
                openPreview(mImages, 0);
            }

            // 构造返回数据
            JSONObject resultJson = new JSONObject();
            resultJson.put("action", "预览图片");
            // Sent right after startActivity, so it confirms only that the preview was launched.
            callback.onCallBack(responseJson(resultJson));
        } catch (JSONException e) {
            // 如果发生异常，返回错误信息
            callback.onCallBack(errorJson(e.getMessage()));
        }
    }

    @Override
    public String getName() {
        return "previewImage";
    }
}
