// Stand-in for MyOkHttp (com.tsy.sdk.myokhttp): the POST builder behind App.okHttp.post(),
// written from this project's callers. Params go into a form body; jsonParams(..) sends the
// given JSON text as the body instead.
package com.tsy.sdk.myokhttp.builder;

import com.tsy.sdk.myokhttp.MyOkHttp;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostBuilder extends OkHttpRequestBuilder<PostBuilder> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String jsonParams;

    public PostBuilder(MyOkHttp myOkHttp) {
        super(myOkHttp);
    }

    public PostBuilder jsonParams(String json) {
        this.jsonParams = json;
        return this;
    }

    @Override
    protected Request buildRequest() {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            return null;
        }
        RequestBody body;
        if (jsonParams != null) {
            body = RequestBody.create(jsonParams, JSON);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        }
        return requestBuilder().url(parsed).post(body).build();
    }
}
