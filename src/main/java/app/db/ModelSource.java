package app.db;

//抽象模型接口
public interface ModelSource<M> {

}
