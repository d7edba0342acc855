#extension GL_OES_EGL_image_external : require
precision mediump float;
varying vec2 textureCoordinate;
uniform samplerExternalOES s_texture;
void main() {
    vec3 color = texture2D(s_texture, vec2(textureCoordinate.x * 0.5, textureCoordinate.y)).rgb;
    float alpha = texture2D(s_texture, vec2(textureCoordinate.x * 0.5 + 0.5, textureCoordinate.y)).r;
    gl_FragColor = vec4(color, alpha);
}
